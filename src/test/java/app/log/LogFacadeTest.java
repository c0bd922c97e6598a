/*
 * Checks LogFacade's static gate and its line format. writer builds a LogWriter whose printer
 * records each line as level/tag/message, with the thread name, one stack frame and the default
 * message formatter turned on. reset clears the static writer and the initialized flag, so each
 * test starts uninitialised.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.log.message.DefaultMessageFormatter;
import app.log.stack.StackTraceFormatter;
import app.log.thread.ThreadFormatter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LogFacadeTest {
    private final List<String> printed = new ArrayList<>();

    private LogWriter writer(int level) {
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder();
        builder.level = level;
        builder.tag = "vpn";
        builder.includeThread = true;
        builder.threadNameProvider = new ThreadFormatter();
        builder.includeStackTrace = true;
        builder.stackFormatter = new StackTraceFormatter();
        builder.stackDepth = 1;
        builder.useFormatter = true;
        builder.messageFormatter = new DefaultMessageFormatter();
        return new LogWriter(new LogConfig(builder), (lineLevel, tag, message) -> printed.add(lineLevel + "/" + tag + "/" + message));
    }

    @After
    public void reset() {
        LogFacade.initialized = false;
        LogFacade.writer = null;
    }

    @Test
    public void linesBelowTheLevelAreDroppedAndTheOthersCarryThreadAndMessage() {
        // With the threshold at 4, the debug line is dropped. Only the error line, printed at
        // level 6, reaches the list.
        LogFacade.writer = writer(4);
        LogFacade.initialized = true;
        LogFacade.debug("connecting");
        LogFacade.error("tunnel failed");
        assertEquals(1, printed.size());
        String line = printed.get(0);
        assertTrue(line, line.startsWith("6/vpn/"));
        assertTrue(line, line.contains(Thread.currentThread().getName()));
        assertTrue(line, line.endsWith("\ntunnel failed"));
        // thread, one caller frame, message
        assertEquals(3, line.split("\n").length);
    }

    @Test
    public void loggingBeforeSetUpFails() {
        try {
            // Logging while initialized is false must throw IllegalStateException.
            LogFacade.error("too early");
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
