package app.ads;

public final class Mp4BoxFactory extends BoxFactoryBase {
    public static final Mp4BoxFactory INSTANCE = new Mp4BoxFactory();

    @Override
    public final Mp4Box createBox(String type, byte[] userType, String parent) {
        if ("moov".equals(type)) {
            return new MoovBox();
        }
        if ("mvhd".equals(type)) {
            return new MvhdBox();
        }
        // Any other type, including null, yields a DefaultBox; userType and parent are unused.
        return new DefaultBox(type);
    }
}
