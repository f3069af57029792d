/*
 * Loads the container image once at construction. Callers edit pixels through the buffer returned
 * by getPixels, and finish is the hook that persists results.
 */
package pw.stego.task;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class Task {

    final File container;
    final BufferedImage image;

    public Task(File container) throws IOException {
        this.container = container;
        image = ImageIO.read(container);
    }

    public File getContainer() {
        return container;
    }

    public DataBuffer getPixels() {
        // This is the raster's own backing buffer, so element writes change the image itself.
        return image.getRaster().getDataBuffer();
    }

    /**
     * A plain task has nothing to save.
     */
    public void finish() throws IOException {
    }
}
