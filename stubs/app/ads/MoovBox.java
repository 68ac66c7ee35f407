// Stand-in for the MP4 moov box.
package app.ads;

public class MoovBox extends Mp4Box {
}
