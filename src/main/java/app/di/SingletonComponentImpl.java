package app.di;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.ApiService;
import app.config.ApiConfig;
import app.dao.LocalDao;

import com.evtetor.followerbegirrubika.data.local.Appdb;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SingletonComponentImpl extends SingletonComponent {
    public final SingletonComponentImpl selfComponent = this;
    public Provider<Appdb> appDatabaseProvider;
    public Provider<LocalDao> bookmarkDaoProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiService> apiServiceProvider;
    public final ApplicationContextModule applicationModule;
    public SingletonComponentImpl(ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
        initialize();
    }
    // All five fields are assigned before any get() can run, because each case reads sibling
    // providers only when it is called. Each switchId must match its case below: 0 API, 1
    // retrofit, 2 HTTP client, 3 DAO, 4 database.
    private void initialize() {
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider<OkHttpClient>(this, 2));
        this.retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<Retrofit>(this, 1));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ApiService>(this, 0));
        this.appDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider<Appdb>(this, 4));
        this.bookmarkDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LocalDao>(this, 3));
    }
    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(selfComponent);
    }
    @Override
    public final void injectApplication(com.evtetor.followerbegirrubika.core.Application application) {
    }

    // One class serves every singleton binding. The int picks the branch, and an unknown id throws
    // an AssertionError carrying that id.
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int switchId;
        public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int switchId) {
            this.singletonComponent = singletonComponent;
            this.switchId = switchId;
        }
        @Override
        public final T get() {
            switch (switchId) {
                case 0: {
                    // API service: Retrofit validates the interface and creates the proxy
                    Retrofit retrofit = singletonComponent.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // A type parameter on ApiService or on any interface it extends fails. The
                    // proxy implements only ApiService and uses its class loader. Every call is
                    // routed through this retrofit instance.
                    ApiService api = retrofit.create(ApiService.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(InterfaceApi::class.java)");
                    return (T) api;
                }

                case 1: {
                    // Retrofit with the Gson converter
                    OkHttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    String baseUrl = ApiConfig.baseUrl;
                    Gson gson = new Gson();
                    // The base URL must end in "/", which leaves an empty last path segment. A
                    // path ending "/api/" gives segments [api, ""] and passes; "/api" gives [api]
                    // and the builder throws. Retrofit's built-in converters come before Gson, and
                    // its default call adapters are the only ones.
                    return (T) new Retrofit.Builder()
                            .client(okHttpClient)
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();
                }

                case 2: {
                    // OkHttp client with logging interceptor and timeouts
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // The interceptor is added to the builder's interceptors. Both the read and the
                    // connect timeout are 60 seconds.
                    builder.interceptors().add(loggingInterceptor);
                    builder.readTimeout(60, TimeUnit.SECONDS);
                    builder.connectTimeout(60, TimeUnit.SECONDS);
                    return (T) new OkHttpClient(builder);
                }

                case 3: {
                    Appdb appdb = singletonComponent.appDatabaseProvider.get();
                    // The DAO comes from the shared database provider. A null DAO fails at once
                    // with an NPE, not later at a call site.
                    Intrinsics.checkNotNullParameter(appdb, "bookmarkDatabase");
                    LocalDao bookmarkDao = appdb.bookmarkDao();
                    if (bookmarkDao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) bookmarkDao;
                }

                case 4: {
                    // Room database: configuration, implementation lookup, migrations and type converters
                    // The database needs the application context. A null context throws here,
                    // before any configuration is built.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                    Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                    FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
                    ActivityManager activityManager;
                    DatabaseConfiguration configuration;
                    // The journal mode is WRITE_AHEAD_LOGGING when an ActivityManager exists and it
                    // reports a device that is not low-RAM. Otherwise it is TRUNCATE.
                    configuration = new DatabaseConfiguration(context, "followerBegirRubika", openHelperFactory, migrationContainer, null, false,
                            (activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)) != null
                            && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
                            ioExecutor, ioExecutor, null, false, true, null, null, null, null, null, Collections.emptyList(), Collections.emptyList());
                    String packageName = Appdb.class.getPackage().getName();
                    String canonicalName = Appdb.class.getCanonicalName();
                    // The implementation name drops the package, turns dots into underscores and
                    // appends "_Impl". Appdb in package p gives p.Appdb_Impl; a nested Outer.Appdb
                    // would give p.Outer_Appdb_Impl.
                    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_') + "_Impl";
                    Object instance;
                    // Each reflection failure becomes a RuntimeException that names Appdb.
                    try {
                        instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                                Appdb.class.getClassLoader()).newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("cannot find implementation for "
                                + Appdb.class.getCanonicalName() + ". " + implName + " does not exist");
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Cannot access the constructor"
                                + Appdb.class.getCanonicalName());
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to create an instance of "
                                + Appdb.class.getCanonicalName());
                    }
                    RoomDatabase database = (RoomDatabase) instance;
                    // init opens the helper, then matches each required auto-migration spec and
                    // type converter with the last assignable instance the configuration holds
                    // (a missing or an unclaimed one throws), adds the auto migrations, turns on
                    // write-ahead logging when the journal mode is WRITE_AHEAD_LOGGING and takes
                    // the configuration's executors.
                    database.init(configuration);
                    return (T) database;
                }

                default: {
                    throw new AssertionError(switchId);
                }
            }
        }
    }
}
