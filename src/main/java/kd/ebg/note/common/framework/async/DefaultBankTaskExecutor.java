/*
 * Runs bank tasks in three ways. asyncInvoke validates a task, gets its IProcess from
 * ProcessFactory and submits a BankTaskWorker to the thread pool that BankLoginThreadPoolManager
 * returns for the request's bank version and login. syncInvoke does the same and then blocks on
 * the Future, while directInvoke runs the worker on the caller's thread. Every path records the
 * task id in taskIds, which status() reads to report load; futures are kept in runningTasks only
 * when a result is requested. Within this class, ids leave taskIds only through removeTaskId.
 */
package kd.ebg.note.common.framework.async;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.krpc.common.utils.ConcurrentHashSet;
import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankRequest;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.common.framework.async.utils.ProcessFactory;

@Component
public class DefaultBankTaskExecutor implements IBankTaskExecutor {
    EBGLogger log = EBGLogger.getInstance().getLogger(DefaultBankTaskExecutor.class);

    private static final String runningTaskCount = "application.executor.running";
    private static final String totalTaskCount = "application.executor.total";

    /**
     * Futures keyed by task id; only asyncInvoke with needResult true adds to it, and removeTaskId
     * clears entries.
     */
    private ConcurrentHashMap<String, Future<BankTaskResult>> runningTasks;
    /**
     * Ids of tasks submitted through any invoke path; because it is a set, resubmitting an id does
     * not raise the count that status() uses.
     */
    private ConcurrentHashSet<String> taskIds;

    /**
     * Incremented by syncInvoke and directInvoke only, so a direct asyncInvoke call is not
     * counted, and syncInvoke counts once even though it goes through asyncInvoke.
     */
    private AtomicInteger totalCount = new AtomicInteger();


    public DefaultBankTaskExecutor() {
        this.runningTasks = new ConcurrentHashMap<>(20);
        this.taskIds = new ConcurrentHashSet<>(20);
    }

    /**
     * Preconditions throws IllegalArgumentException for a null task, id, request or request
     * header; after that, getProcess throws its own pre-check exception when no process fits.
     */
    private IProcess preCheck(BankTask bankTask) {
        // 参数校验
        Preconditions.checkArgument(Objects.nonNull(bankTask), ResManager.loadKDString("提交的异步任务不能为空。", "DefaultBankTaskExecutor_0", "ebg-note-common", new Object[0]));
        String id = bankTask.getId();
        Preconditions.checkArgument(Objects.nonNull(id), ResManager.loadKDString("提交的异步任务唯一id，不能为空。", "DefaultBankTaskExecutor_1", "ebg-note-common", new Object[0]));
        Preconditions.checkArgument(Objects.nonNull(bankTask.getRequest()), ResManager.loadKDString("提交的异步任务，具体请求不能为空。", "DefaultBankTaskExecutor_2", "ebg-note-common", new Object[0]));
        BankRequest request = bankTask.getRequest();
        Preconditions.checkArgument(Objects.nonNull(request), ResManager.loadKDString("request 为空。", "DefaultBankTaskExecutor_3", "ebg-note-common", new Object[0]));
        if (request != null) {
            Preconditions.checkArgument(Objects.nonNull(request.getHeader()), ResManager.loadKDString("request.header 为空。", "DefaultBankTaskExecutor_4", "ebg-note-common", new Object[0]));
        }
        IProcess process = ProcessFactory.getInstance().getProcess(request);
        Preconditions.checkArgument(Objects.nonNull(process), ResManager.loadKDString("process 为空。", "DefaultBankTaskExecutor_5", "ebg-note-common", new Object[0]));
        return process;
    }

    @Override
    public Future<BankTaskResult> asyncInvoke(BankTask bankTask, boolean needResult) {
        IProcess process = preCheck(bankTask);
        String id = bankTask.getId();
        BankRequest request = bankTask.getRequest();
        // The header cannot be null here because preCheck has already checked it.
        String bankLoginID = request.getHeader().getBankLoginID();
        String bankVersionID = request.getHeader().getBankVersionID();

        // 校验成功，获取线程池准备执行
        log.info("校验成功，准备获取线程池");
        ThreadPoolExecutor executor = BankLoginThreadPoolManager.getThreadPoolExecutor(bankVersionID, bankLoginID);

        // 准备执行
        Future<BankTaskResult> resultFuture = executor.submit(new BankTaskWorker(process, bankTask));
        // 提交成功
        log.info("提交成功");

        // 存储id
        taskIds.add(id);

        // 是否需要执行结果？需要结果就返回 future；不需要结果直接丢弃，只维护 id 即可。
        if (needResult) {
            runningTasks.put(id, resultFuture);
            return resultFuture;
        }
        // With no result wanted the task still runs and its id stays in taskIds, but the caller
        // gets null.
        return null;
    }

    @Override
    public BankTaskResult syncInvoke(BankTask bankTask) {
        totalCount.incrementAndGet();
        // 准备执行
        Future<BankTaskResult> resultFuture = asyncInvoke(bankTask, true);
        // 提交成功，并且有处理结果。
        if (Objects.nonNull(resultFuture)) {
            try {
                // Blocks the caller until the worker finishes; an exception thrown inside the
                // worker arrives as ExecutionException and is rethrown as a service exception.
                return resultFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                log.warn("同步调用等待结果过程中异常", e);
                throw EBExceiptionUtil.serviceException(e);
            }
        }
        // 如果实现没有错，调用异步方法后，一定返回 resultFuture
        throw EBExceiptionUtil.serviceException(ResManager.loadKDString("实现错误，调用后没返回 Future 。", "DefaultBankTaskExecutor_6", "ebg-note-common", new Object[0]));
    }

    @Override
    public BankTaskResult directInvoke(BankTask bankTask) {

        totalCount.incrementAndGet();
        // 参数校验
        IProcess process = preCheck(bankTask);
        String id = bankTask.getId();

        // 维护 taskId
        taskIds.add(id);

        // 准备执行
        BankTaskWorker worker = new BankTaskWorker(process, bankTask);
        try {
            // Runs synchronously on the calling thread with no pool; any exception, checked or
            // unchecked, is wrapped as a service exception.
            return worker.call();
        } catch (Exception e) {
            throw EBExceiptionUtil.serviceException(e);
        }
    }

    @Override
    public boolean containsTaskId(String taskId) {
        return taskIds.contains(taskId);
    }

    @Override
    public void removeTaskId(String taskId) {
        taskIds.remove(taskId);
        if (!runningTasks.isEmpty() && runningTasks.containsKey(taskId)) {
            runningTasks.remove(taskId);
        }
    }

    @Override
    public Status status() {
        // Thresholds on the number of recorded ids: 0–4 ids gives FREE, 5–19 gives NORMAL and 20
        // or more gives BUSY, so 12 ids report NORMAL.
        if (taskIds.size() < 5) {
            return Status.FREE;
        }
        if (taskIds.size() < 20) {
            return Status.NORMAL;
        }
        return Status.BUSY;
    }
}
