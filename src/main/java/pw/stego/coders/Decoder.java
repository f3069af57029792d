/*
 * Recovers a byte payload hidden in the lowest bit of each data-buffer element. A 4-byte
 * big-endian length header is read first and checked against capacity, then that many payload
 * bytes follow it.
 */
package pw.stego.coders;

import java.awt.image.DataBuffer;
import java.nio.ByteBuffer;

import pw.stego.task.Task;

public class Decoder {

    public Object decode(Task task) throws WrongTaskException {
        DataBuffer pixels = task.getPixels();
        int length = ByteBuffer.wrap(read(pixels, 0, 4)).getInt();
        // Capacity is one byte per 8 elements minus the header, so a 192-element buffer allows at
        // most 20 payload bytes.
        if (length < 0 || length > pixels.getSize() / 8 - 4) throw new WrongTaskException();
        return read(pixels, 4, length);
    }

    private byte[] read(DataBuffer pixels, int from, int count) {
        byte[] bytes = new byte[count];
        // Bit i lands in byte i/8 at position 7 - i%8, so the first element supplies the high bit.
        for (int i = 0; i < count * 8; i++) bytes[i / 8] |= (pixels.getElem(from * 8 + i) & 1) << (7 - i % 8);
        return bytes;
    }
}
