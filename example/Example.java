import com._1c.installer.exceptions.Exceptions;

import java.io.IOException;

/** Prints the pretty message of an exception with a suppressed exception and a chain of causes. */
public class Example {
    public static void main(String[] args) {
        IOException disk = new IOException("disk is full");
        RuntimeException e = new RuntimeException("copying files failed", new IllegalStateException("write failed", disk));
        e.addSuppressed(new IllegalStateException("temporary folder was not removed"));
        System.out.println(Exceptions.generatePrettyMessage("Installation failed", e));
    }
}
