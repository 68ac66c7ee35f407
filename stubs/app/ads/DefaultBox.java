// Stand-in for an MP4 box of any other type.
package app.ads;

public class DefaultBox extends Mp4Box {
    public final String type;

    public DefaultBox(String type) {
        this.type = type;
    }
}
