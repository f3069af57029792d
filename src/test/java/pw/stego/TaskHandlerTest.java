/*
 * Round trip: it writes a blank 8x8 PNG, hides a six-byte string with an EncodeTask and saves it.
 * It then reads it back through a plain Task, checking both the returned bytes and a .dec file.
 */
package pw.stego;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.Test;

import pw.stego.task.EncodeTask;
import pw.stego.task.Task;

public class TaskHandlerTest {

    @Test
    public void hidesAndRecoversBytes() throws Exception {
        File png = new File("target/img.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] data = "secret".getBytes();
        TaskHandler hide = new TaskHandler(new EncodeTask(png, data));
        assertEquals(true, hide.process());
        // Saving is required before re-reading, or the new Task would load the unmodified file.
        hide.writeResult();
        TaskHandler recover = new TaskHandler(new Task(png));
        assertArrayEquals(data, (byte[]) recover.process());
        assertTrue(recover.writeResult());
        // The recovered bytes are expected in a file named after the container, with a .dec
        // extension.
        assertArrayEquals(data, Files.readAllBytes(new File("target/img.dec").toPath()));
    }
}
