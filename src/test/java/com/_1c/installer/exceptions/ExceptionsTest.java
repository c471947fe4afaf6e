/*
 * Tests that pin the exact text Exceptions.generatePrettyMessage builds: lines joined by the
 * platform separator, exceptions shown as "cause:" lines indented with spaces, suppressed
 * exceptions nested under their owner, and null messages and null exceptions handled.
 */
package com._1c.installer.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ExceptionsTest {

    /**
     * Expected strings use the platform separator, so the assertions hold on Windows and Unix
     * alike.
     */
    private static final String NL = System.lineSeparator();

    @Test
    public void listsMessageSuppressedAndCauseChain() {
        IllegalStateException io = new IllegalStateException("io", new Exception("disk"));
        io.addSuppressed(new Exception("close"));
        RuntimeException e = new RuntimeException("top", io);
        e.addSuppressed(new IllegalStateException("cleanup"));

        // Suppressed entries sit two spaces deeper than their owner: cleanup under top, close
        // under io.
        assertEquals("Install failed" + NL + "cause: top" + NL + "  cause: cleanup" + NL + "cause: io" + NL
            + "  cause: close" + NL + " cause: disk", Exceptions.generatePrettyMessage("Install failed", e));
    }

    @Test
    public void withoutMessageStartsWithExceptionsOwnMessage() {
        Exception cause = new Exception("io");

        assertEquals("top" + NL + "cause: io", Exceptions.generatePrettyMessage(null, new RuntimeException("top", cause)));
        // A null message gives an empty first line, so the result starts with the separator.
        assertEquals(NL + "cause: io", Exceptions.generatePrettyMessage(null, new RuntimeException(null, cause)));
    }

    @Test
    public void nullExceptionIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> Exceptions.generatePrettyMessage("m", null));
    }

    @Test
    public void skippedCauseStillDeepensAndSuppressedSitTwoDeeperThanOwner() {
        Exception deep = new Exception("disk");
        deep.addSuppressed(new Exception("close"));
        // The middle exception has no message and prints no line, yet disk is still indented one
        // space.
        RuntimeException e = new RuntimeException("top", new RuntimeException(null, deep));

        assertEquals("top" + NL + " cause: disk" + NL + "   cause: close", Exceptions.generatePrettyMessage(null, e));
    }
}
