package app.ads;

public final class Mp4BoxFactory extends BoxFactoryBase {
    public static final Mp4BoxFactory INSTANCE = new Mp4BoxFactory();

    @Override
    public final Mp4Box createBox(String str, byte[] bArr, String str2) {
        if ("moov".equals(str)) {
            return new MoovBox();
        }
        if ("mvhd".equals(str)) {
            return new MvhdBox();
        }
        // Any other type, including null, yields a DefaultBox; bArr and str2 are unused.
        return new DefaultBox(str);
    }
}
