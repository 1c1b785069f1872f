/*
 * Tests the bank task executor inside a Spring context built from this test's process classes plus
 * a scan of the kd.ebg packages. Each test wraps a request in a BankTask with an ID and hands it
 * to syncInvoke, asyncInvoke or directInvoke. It then checks the output, the thread that ran the
 * task, and whether the executor still tracks the ID. ProcessFactory picks a process bean from the
 * request's class and the bean's match result. EchoProcess echoes its text with the running
 * thread's name, so the tests can tell which pool ran a task. The tests that run tasks each use
 * their own bank version ID, V1 to V5.
 */
package kd.ebg.note.common.framework.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import kd.bos.exception.KDException;
import kd.ebg.egf.common.exception.EBServiceException;
import kd.ebg.egf.common.framework.bank.info.BankHeader;
import kd.ebg.egf.common.framework.bank.info.BankRequest;
import kd.ebg.note.common.framework.async.utils.ProcessFactory;

class DefaultBankTaskExecutorTest {

    /**
     * Its header carries the bank version and login IDs. The text steers EchoProcess: "fail"
     * throws, "fired" releases FIRED, and any other text is echoed.
     */
    static class EchoRequest extends BankRequest {
        final String text;

        EchoRequest(String bankVersionID, String bankLoginID, String text) {
            setHeader(new BankHeader(bankVersionID, bankLoginID));
            this.text = text;
        }
    }

    /**
     * Has no header and is used only to ask ProcessFactory for a process; three PickProcess beans
     * handle this class.
     */
    static class PickRequest extends BankRequest {
    }

    /**
     * Has a header, but its only process, DecliningProcess, never matches, so the executor must
     * reject it.
     */
    static class DeclinedRequest extends BankRequest {
        DeclinedRequest() {
            setHeader(new BankHeader("V", "L"));
        }
    }

    /**
     * Has a header, but no process bean is registered for its class, so the process lookup finds
     * nothing.
     */
    static class OrphanRequest extends BankRequest {
        OrphanRequest() {
            setHeader(new BankHeader("V", "L"));
        }
    }

    /**
     * The fire-and-forget test discards the task's result, so releasing this latch is its only
     * sign that the task ran. With a count of one, only the first "fired" request has any effect.
     */
    static final CountDownLatch FIRED = new CountDownLatch(1);

    /**
     * Matches every echo request. The output is the text, then "@", then the running thread's
     * name, for example "a@bank-V1-L1-..." on a pool thread for version V1 and login L1.
     */
    static class EchoProcess implements IProcess<EchoRequest> {
        @Override
        public boolean match(EchoRequest request) {
            return true;
        }

        @Override
        public Object process(EchoRequest request) {
            if ("fail".equals(request.text)) {
                throw new IllegalStateException("bank down");
            }
            if ("fired".equals(request.text)) {
                FIRED.countDown();
            }
            return request.text + "@" + Thread.currentThread().getName();
        }
    }

    /**
     * Returns itself as output, so a test can see which of the three bean instances was chosen.
     */
    static class PickProcess implements IProcess<PickRequest> {
        final boolean accepts;

        PickProcess(boolean accepts) {
            this.accepts = accepts;
        }

        @Override
        public boolean match(PickRequest request) {
            return accepts;
        }

        @Override
        public Object process(PickRequest request) {
            return this;
        }
    }

    static class DecliningProcess implements IProcess<DeclinedRequest> {
        @Override
        public boolean match(DeclinedRequest request) {
            return false;
        }

        @Override
        public Object process(DeclinedRequest request) {
            return null;
        }
    }

    static AnnotationConfigApplicationContext context;
    static DefaultBankTaskExecutor executor;

    /**
     * Registers the test processes first, with the three PickProcess beans named in order. It then
     * scans kd.ebg for the executor and its helpers before the refresh. The process factory test
     * expects acceptsFirst, registered before acceptsSecond, to be the one picked.
     */
    @BeforeAll
    static void start() {
        context = new AnnotationConfigApplicationContext();
        context.register(EchoProcess.class, DecliningProcess.class);
        context.registerBean("declines", PickProcess.class, () -> new PickProcess(false));
        context.registerBean("acceptsFirst", PickProcess.class, () -> new PickProcess(true));
        context.registerBean("acceptsSecond", PickProcess.class, () -> new PickProcess(true));
        context.scan("kd.ebg");
        context.refresh();
        executor = context.getBean(DefaultBankTaskExecutor.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void syncAndAsyncInvokeRunOnThePoolOfTheBankLogin() throws Exception {
        BankTaskResult result = executor.syncInvoke(new BankTask("j1-a", new EchoRequest("V1", "L1", "a")));
        assertEquals("j1-a", result.getId());
        // The pool thread's name carries both version and login, so login L2 below runs on a
        // different pool from L1. Repeated lookups of the same pair return the same pool instance.
        assertTrue(((String) result.getOutput()).startsWith("a@bank-V1-L1-"));
        Object async = executor.asyncInvoke(new BankTask("j1-b", new EchoRequest("V1", "L1", "b")), true).get().getOutput();
        assertTrue(((String) async).startsWith("b@bank-V1-L1-"));
        Object other = executor.syncInvoke(new BankTask("j1-c", new EchoRequest("V1", "L2", "c"))).getOutput();
        assertTrue(((String) other).startsWith("c@bank-V1-L2-"));
        assertSame(BankLoginThreadPoolManager.getThreadPoolExecutor("V1", "L1"), BankLoginThreadPoolManager.getThreadPoolExecutor("V1", "L1"));
    }

    @Test
    void fireAndForgetRunsTheTaskAndTracksIdsAndLoad() throws Exception {
        // Uses a new executor rather than the bean, so its tracked IDs start empty and the status
        // checks below count only this test's tasks.
        DefaultBankTaskExecutor fresh = new DefaultBankTaskExecutor();
        // With false, the call returns null instead of a future, so the latch is the only way to
        // wait for the task.
        assertNull(fresh.asyncInvoke(new BankTask("j2-0", new EchoRequest("V2", "L1", "fired")), false));
        assertTrue(FIRED.await(5, TimeUnit.SECONDS));
        assertTrue(fresh.containsTaskId("j2-0"));
        fresh.removeTaskId("j2-0");
        assertFalse(fresh.containsTaskId("j2-0"));
        // Status follows the number of tracked IDs: fewer than 5 gives FREE, 5 to 19 gives NORMAL,
        // and 20 gives BUSY. For example, after the fifth call 5 IDs are tracked and the status is
        // NORMAL. Removing j2-0 first keeps the count equal to i.
        for (int i = 1; i <= 20; i++) {
            fresh.asyncInvoke(new BankTask("j2-" + i, new EchoRequest("V2", "L1", "load")), false);
            Status expected = i < 5 ? Status.FREE : i < 20 ? Status.NORMAL : Status.BUSY;
            assertEquals(expected, fresh.status(), "with " + i + " ids");
        }
    }

    @Test
    void directInvokeRunsOnTheCallingThread() {
        BankTaskResult result = executor.directInvoke(new BankTask("j3", new EchoRequest("V3", "L1", "d")));
        // The output carries the test thread's own name, so no pool thread ran the task, yet the
        // ID is still tracked after the call returns.
        assertEquals("d@" + Thread.currentThread().getName(), result.getOutput());
        assertTrue(executor.containsTaskId("j3"));
    }

    @Test
    void processFactoryPicksTheFirstMatchingProcessOfTheExactClass() {
        // The bean "declines" fails match and the other two accept; the first accepting bean in
        // registration order is returned. An EchoRequest still resolves to EchoProcess, because
        // lookup goes by the request's exact class.
        assertSame(context.getBean("acceptsFirst"), ProcessFactory.getInstance().getProcess(new PickRequest()));
        assertTrue(ProcessFactory.getInstance().getProcess(new EchoRequest("V", "L", "x")) instanceof EchoProcess);
    }

    @Test
    void badTasksFailBeforeAnythingRuns() {
        BankRequest noHeader = new EchoRequest("V4", "L1", "x");
        // The header is cleared after construction to produce a request whose header is null.
        noHeader.setHeader(null);
        // Covers, in order, a null ID, a null request, a null header, no process for the class and
        // no matching process. Each one throws before the task starts, and the first three must
        // give these exact messages.
        assertEquals("提交的异步任务唯一id，不能为空。", assertThrows(IllegalArgumentException.class,
                () -> executor.syncInvoke(new BankTask(null, new EchoRequest("V4", "L1", "x")))).getMessage());
        assertEquals("提交的异步任务，具体请求不能为空。", assertThrows(IllegalArgumentException.class,
                () -> executor.asyncInvoke(new BankTask("e-2", null), true)).getMessage());
        assertEquals("request.header 为空。", assertThrows(IllegalArgumentException.class,
                () -> executor.directInvoke(new BankTask("e-3", noHeader))).getMessage());
        // A missing process and a declining process both raise KDException, and the message names
        // the request class.
        KDException orphan = assertThrows(KDException.class, () -> executor.syncInvoke(new BankTask("e-4", new OrphanRequest())));
        assertTrue(orphan.getMessage().contains(OrphanRequest.class.getName()));
        KDException declined = assertThrows(KDException.class, () -> executor.directInvoke(new BankTask("e-5", new DeclinedRequest())));
        assertTrue(declined.getMessage().contains(DeclinedRequest.class.getName()));
        // None of the rejected tasks leaves its ID tracked, unlike the successful directInvoke in
        // the test above.
        for (String id : new String[]{"e-2", "e-3", "e-4", "e-5"}) {
            assertFalse(executor.containsTaskId(id));
        }
    }

    @Test
    void aFailingProcessComesBackAsAServiceException() {
        // The process's IllegalStateException reaches callers of both syncInvoke and directInvoke
        // wrapped as EBServiceException, and the message keeps the original text.
        EchoRequest failing = new EchoRequest("V5", "L1", "fail");
        assertTrue(assertThrows(EBServiceException.class, () -> executor.syncInvoke(new BankTask("f-1", failing)))
                .getMessage().contains("bank down"));
        assertTrue(assertThrows(EBServiceException.class, () -> executor.directInvoke(new BankTask("f-2", failing)))
                .getMessage().contains("bank down"));
    }
}
