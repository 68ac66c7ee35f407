// Stand-in for an MP4 box.
package app.ads;

public class Mp4Box {
}
