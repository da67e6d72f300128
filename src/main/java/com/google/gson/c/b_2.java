/*
 * Implements Gson's JsonReaderInternalAccess hook, which lets a pending object member name be read
 * as a value. A JsonTreeReader handles this itself. For a streaming JsonReader, a buffered peek
 * code of 0 is first filled by doPeek, then 13 is remapped to 9, 12 to 8 and 14 to 10. Any other
 * code raises IllegalStateException naming the actual token, followed by the text from
 * JsonReader.access$000.
 */
package com.google.gson.c;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

final class b_2 extends JsonReaderInternalAccess {
    b_2() {
    }

    @Override
    public void promoteNameToValue(JsonReader reader) throws IOException {
        if (reader instanceof JsonTreeReader) {
            ((JsonTreeReader) reader).promoteNameToValue();
            return;
        }
        int peeked = reader.peeked;
        if (peeked == 0) {
            peeked = reader.doPeek();
        }
        if (peeked == 13) {
            reader.peeked = 9;
        } else if (peeked == 12) {
            reader.peeked = 8;
        } else if (peeked == 14) {
            reader.peeked = 10;
        } else {
            StringBuilder stringBuilder = new StringBuilder("Expected a name but was ");
            stringBuilder.append(reader.peek());
            stringBuilder.append(JsonReader.access$000(reader));
            throw new IllegalStateException(stringBuilder.toString());
        }
    }
}
