/*
 * Rebuilds a TokenResult from a Parcel by reading fields until the end offset given by the object
 * header. Each field header is decoded to an id, and that id selects the reader to use. Fields 2
 * and 3 are read as strings, 4 as a long and 5 as a boolean. Any other id is skipped, so unknown
 * fields do not break reading.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end.
        int end = ParcelReader.validateObjectHeader(parcel);
        String fieldTwo = null;
        boolean fieldFive = false;
        long fieldFour = 0;
        String fieldThree = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header hold the field id.
            int fieldId = header & 65535;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            fieldFive = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        fieldFour = ParcelReader.readLong(parcel, header);
                    }
                } else {
                    fieldThree = ParcelReader.createString(parcel, header);
                }
            } else {
                fieldTwo = ParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        // A field missing from the parcel keeps its default: null, 0 or false.
        return new TokenResult(fieldTwo, fieldThree, fieldFour, fieldFive);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenResult[i];
    }
}
