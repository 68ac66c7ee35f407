// Stand-in for the MP4 box factory base that Mp4BoxFactory extends.
package app.ads;

public abstract class BoxFactoryBase {
    public abstract Mp4Box createBox(String type, byte[] bytes, String parent);
}
