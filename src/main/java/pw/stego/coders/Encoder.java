/*
 * Hides a payload in the image's data buffer in place, overwriting the lowest bit of each element,
 * in the layout Decoder reads. The buffer holds a 4-byte length header and then the data.
 */
package pw.stego.coders;

import java.awt.image.DataBuffer;
import java.nio.ByteBuffer;

import pw.stego.task.EncodeTask;
import pw.stego.task.Task;

public class Encoder {

    public Object encode(Task task) throws WrongTaskException {
        byte[] data = ((EncodeTask) task).getData();
        DataBuffer pixels = task.getPixels();
        // Rejects payloads whose 8 bits per byte, header included, would run past the buffer's
        // elements.
        if (data.length + 4 > pixels.getSize() / 8) throw new WrongTaskException();
        // ByteBuffer defaults to big-endian, matching Decoder's getInt.
        byte[] bytes = ByteBuffer.allocate(data.length + 4).putInt(data.length).put(data).array();
        // high bit first, one bit per element
        for (int i = 0; i < bytes.length * 8; i++)
            pixels.setElem(i, pixels.getElem(i) & ~1 | bytes[i / 8] >> (7 - i % 8) & 1);
        // The return value only signals success; the bits live in the task's image.
        return true;
    }
}
