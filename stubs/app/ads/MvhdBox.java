// Stand-in for the MP4 mvhd box.
package app.ads;

public class MvhdBox extends Mp4Box {
}
