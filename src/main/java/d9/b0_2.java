package d9;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for the InvocationHandler of Retrofit.create: Object's own methods run here, every other
 * call goes to the service object the real Retrofit creates for the method's interface.
 */
public final class b0_2 implements InvocationHandler {
    public final c0_2 retrofit;
    private Object service;

    public b0_2(c0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (service == null) {
            service = retrofit.retrofit.create(method.getDeclaringClass());
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
