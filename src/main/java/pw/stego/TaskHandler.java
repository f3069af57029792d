/*
 * Runs one steganography task through an Encoder or a Decoder, chosen once in the constructor by
 * whether the task is an EncodeTask, and then saves the outcome. Callers must call process before
 * writeResult. process stores the coder's output in result, and the decode branch of writeResult
 * writes that output as bytes, while the encode branch only calls the task's finish.
 */
package pw.stego;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import pw.stego.coders.Decoder;
import pw.stego.coders.Encoder;
import pw.stego.coders.WrongTaskException;
import pw.stego.task.EncodeTask;
import pw.stego.task.Task;

public class TaskHandler {

    private Object result;
    private Encoder encoder;
    private Decoder decoder;
    private final Task task;

    public TaskHandler(Task task) {
        if (task instanceof EncodeTask) encoder = new Encoder();
        else decoder = new Decoder();
        this.task = task;
    }

    public Object process() throws WrongTaskException {
        if (decoder != null) return result = decoder.decode(task);
        if (encoder != null) return result = encoder.encode(task);
        return result = false;
    }

    public boolean writeResult() {
        if (task instanceof EncodeTask) {
            try {
                task.finish();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // decoded data goes next to the container, with its extension replaced by ".dec"
            String path = task.getContainer().getAbsolutePath();
            int dot = path.lastIndexOf('.');
            // A dot counts as an extension only if it comes after the last separator: /x/img.png
            // gives /x/img.dec, but /x.d/img keeps its dot and gives /x.d/img.dec.
            if (dot > path.lastIndexOf(File.separatorChar)) path = path.substring(0, dot);
            path = path + ".dec";
            try {
                Files.write(Paths.get(path), (byte[]) result);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
