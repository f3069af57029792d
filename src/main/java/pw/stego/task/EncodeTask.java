/*
 * Couples the payload with a container image, and on finish saves the modified image back over the
 * same file.
 */
package pw.stego.task;

import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class EncodeTask extends Task {

    private final byte[] data;

    public EncodeTask(File container, byte[] data) throws IOException {
        super(container);
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public void finish() throws IOException {
        // PNG is lossless, so the hidden low bits survive the write.
        ImageIO.write(image, "png", container);
    }
}
