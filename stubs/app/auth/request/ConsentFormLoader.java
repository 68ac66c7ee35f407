// Stand-in for UMP's consent form loader built by SetAccountInfoRequest.create.
package app.auth.request;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public class ConsentFormLoader {
    public final Application application;
    public final AppContextHolder contextHolder;
    public final Handler handler;
    public final Executor executor;
    public final ConsentRequestHandler requestHandler;
    public final ConsentFormSource formSource;
    public final FormPresenter presenter;
    public final FormCallbackRegistry callbacks;
    public final ConsentStateStore stateStore;

    public ConsentFormLoader(Application application, AppContextHolder contextHolder, Handler handler, Executor executor, ConsentRequestHandler requestHandler,
                             ConsentFormSource formSource, FormPresenter presenter, FormCallbackRegistry callbacks, ConsentStateStore stateStore) {
        this.application = application;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.executor = executor;
        this.requestHandler = requestHandler;
        this.formSource = formSource;
        this.presenter = presenter;
        this.callbacks = callbacks;
        this.stateStore = stateStore;
    }
}
