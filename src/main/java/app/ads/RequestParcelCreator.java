/*
 * Rebuilds a RequestParcel by reading tagged fields until the object's end position: field 1 gives
 * the version, field 2 the byte payload, and any other field is skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so an empty object yields version 0 and a null
        // payload.
        int version = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits as the field id.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop to check the read position against the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new RequestParcel(version, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestParcel[size];
    }
}
