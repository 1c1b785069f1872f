/*
 * Chooses the IProcess that handles a given BankRequest. The constructor receives the IProcess
 * beans and reads each one's request type from the first type argument of its first generic
 * interface. It then groups the processes by that class in an unmodifiable map. getProcess looks
 * up the group by the request's exact runtime class and returns the first process whose match
 * accepts the request. It throws a pre-check exception on a null request, an unregistered class or
 * no match.
 */
package kd.ebg.note.common.framework.async.utils;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankRequest;
import kd.ebg.note.common.framework.async.IProcess;
import kd.ebg.note.common.utils.SpringContextUtil;

@Component
public class ProcessFactory {

    /**
     * 所有的请求处理器
     */
    private final List<IProcess> processList;

    /**
     * 将处理器的列表缓存起来，映射关系，因为处理器是无状态的，所以只需要维护一个即可。
     */
    private final Map<Class<?>, List<IProcess>> processMap;

    public ProcessFactory(List<IProcess> processes) {
        this.processList = processes;

        HashMap<Class<?>, List<IProcess>> map = new HashMap<>();
        for (IProcess process : processes) {
            // A process class whose first declared interface is not parameterized fails this cast
            // with ClassCastException, which stops the factory from being constructed.
            Class<?> requestClass = getRequestClass(process);
            if (!map.containsKey(requestClass)) {
                map.put(requestClass, new ArrayList<>());
            }
            List<IProcess> requestProcesses = map.get(requestClass);
            requestProcesses.add(process);
        }
        // 将处理器的列表缓存起来，因为该对象是单例对象，又是无状态的，所以对于同一个类型的 request 只需要创建一个即可，
        // 维护好映射关系即可
        processMap = Collections.unmodifiableMap(map);
    }


    /**
     * Looks the factory up from the Spring context instead of constructing one, so the grouped map
     * comes from the bean the context created.
     */
    public static ProcessFactory getInstance() {
        return SpringContextUtil.getBean(ProcessFactory.class);
    }

    private Class<?> getRequestClass(IProcess process) {
        return (Class<?>) (
                (ParameterizedType) process.getClass().getGenericInterfaces()[0])
                .getActualTypeArguments()[0];
    }


    public IProcess getProcess(BankRequest request) {
        // 参数校验
        if (Objects.isNull(request)) {
            throw EBExceiptionUtil.preCheckException(ResManager.loadKDString("请求对象为空。", "ProcessFactory_0", "ebg-note-common", new Object[0]));
        }
        // The lookup uses the exact class, so a request whose class is a subclass of a registered
        // type finds no group.
        if (!processMap.containsKey(request.getClass())) {
            throw EBExceiptionUtil.preCheckException(String.format(ResManager.loadKDString("没有处理：%s 的处理器。", "ProcessFactory_5", "ebg-note-common", new Object[0]), request.getClass().getName()));
        }

        // 开始处理
        IProcess result = null;
        // Within a group the order follows the injected list, so when several processes match, the
        // earliest one listed wins.
        for (IProcess process : processMap.get(request.getClass())) {
            if (process.match(request)) {
                result = process;
                break;
            }
        }

        if (Objects.isNull(result)) {
            throw EBExceiptionUtil.preCheckException(String.format(ResManager.loadKDString("request 参数类型：%s 没有找到合适的 process。", "ProcessFactory_6", "ebg-note-common", new Object[0]), request.getClass().getName()));
        }
        return result;
    }
}
