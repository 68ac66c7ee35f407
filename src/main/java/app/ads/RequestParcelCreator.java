package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and null.
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; unknown ids are
            // skipped.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    bArr = ParcelReader.readByteArray(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        return new RequestParcel(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestParcel[i];
    }
}
