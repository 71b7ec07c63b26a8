package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.api.ApiService;
import app.config.ApiConfig;
import app.dao.LocalDao;

import com.evtetor.followerbegirrubika.data.local.Appdb;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import i2.n_2;
import i2.q_2;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
    public final void injectApplication() {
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
                    Integer version = 0;
                    // The database needs the application context. A null context throws here,
                    // before any configuration is built.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    i2.k_2.b_2 migrationContainer = new i2.k_2.b_2();
                    m.a_2 ioExecutor = m.b_2.g;
                    n2.c_2 openHelperFactory = new n2.c_2();
                    ActivityManager activityManager;
                    i2.d_2 configuration;
                    // The journal argument is 3 when an ActivityManager exists and it reports a
                    // device that is not low-RAM. Otherwise it is 2.
                    configuration = new i2.d_2(context, "followerBegirRubika", openHelperFactory, migrationContainer,
                            (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                            && !activityManager.isLowRamDevice() ? 3 : 2, ioExecutor, ioExecutor, false, true);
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
                    i2.k_2 database = (i2.k_2) instance;
                    // database.d must be set here, before the helper lookups and the write-ahead
                    // call below read it.
                    database.d = database.c(configuration);
                    Set specClasses = database.e();
                    // Every required spec class is matched against configuration.f scanning from
                    // the end, so the last assignable instance wins. Each match marks its index.
                    BitSet usedSpecs = new BitSet();
                    Iterator specIterator = specClasses.iterator();
                    List specs;
                    while (true) {
                        boolean hasNext = specIterator.hasNext();
                        HashMap specMap = database.h;
                        specs = configuration.f;
                        if (!hasNext) {
                            break;
                        }
                        Class specClass = (Class) specIterator.next();
                        int index = specs.size() - 1;
                        while (true) {
                            if (index < 0) {
                                index = -1;
                                break;
                            }
                            if (specClass.isAssignableFrom(specs.get(index).getClass())) {
                                usedSpecs.set(index);
                                break;
                            }
                            index--;
                        }
                        // A required spec with no assignable instance fails before any later spec
                        // is checked.
                        if (index < 0) {
                            throw new IllegalArgumentException("A required auto migration spec ("
                                    + specClass.getCanonicalName() + ") is missing in the database configuration.");
                        }
                        specMap.put(specClass, (j2.a_2) specs.get(index));
                    }
                    // Every supplied spec must be claimed. For example, specs [A, B] with only A
                    // required leave index 1 unmarked and throw.
                    for (int index = specs.size() - 1; index >= 0; index--) {
                        if (!usedSpecs.get(index)) {
                            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        }
                    }
                    for (j2.b_2 migration : (List<j2.b_2>) database.d()) {
                        i2.k_2.b_2 container = configuration.d;
                        Map migrations = Collections.unmodifiableMap(container.a);
                        migration.getClass();
                        if (!migrations.containsKey(migration.startVersion)
                                || !((Map) migrations.get(migration.startVersion)).containsKey(migration.endVersion)) {
                            HashMap<Integer, TreeMap<Integer, j2.b_2>> byStartVersion = container.a;
                            TreeMap<Integer, j2.b_2> byEndVersion = byStartVersion.get(migration.startVersion);
                            if (byEndVersion == null) {
                                byEndVersion = new TreeMap<>();
                                byStartVersion.put(migration.startVersion, byEndVersion);
                            }
                            j2.b_2 existing = byEndVersion.get(migration.endVersion);
                            if (existing != null) {
                                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                            }
                            byEndVersion.put(migration.endVersion, migration);
                        }
                    }
                    // The configuration is handed on only when j finds an n_2 for database.d.
                    n_2 openHelper = (n_2) i2.k_2.j(n_2.class, database.d);
                    if (openHelper != null) {
                        openHelper.d = configuration;
                    }
                    if ((i2.a_2) i2.k_2.j(i2.a_2.class, database.d) != null) {
                        database.e.getClass();
                        throw null;
                    }
                    // Write-ahead logging is enabled only when configuration.g equals 3.
                    boolean writeAheadLogging = configuration.g == 3;
                    database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
                    database.g = null;
                    database.b = configuration.h;
                    database.c = new q_2(configuration.i);
                    database.f = false;
                    Map converterClasses = database.f();
                    // Type converters follow the same rule as specs. Each required converter class
                    // takes the last assignable instance in configuration.e, and is keyed by that
                    // class in database.l.
                    BitSet usedConverters = new BitSet();
                    Iterator entryIterator = converterClasses.entrySet().iterator();
                    List<Object> converters;
                    while (true) {
                        boolean hasNext = entryIterator.hasNext();
                        converters = configuration.e;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Class ownerClass = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            int index = converters.size() - 1;
                            while (true) {
                                if (index < 0) {
                                    index = -1;
                                    break;
                                }
                                if (converterClass.isAssignableFrom(converters.get(index).getClass())) {
                                    usedConverters.set(index);
                                    break;
                                }
                                index--;
                            }
                            // The message names both the missing converter and the class that
                            // declared it.
                            if (index < 0) {
                                throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                        + ownerClass.getCanonicalName() + " is missing in the database configuration.");
                            }
                            database.l.put(converterClass, converters.get(index));
                        }
                    }
                    // Any supplied converter that no class claimed throws, so unused converters
                    // cannot be passed in silently.
                    for (int index = converters.size() - 1; index >= 0; index--) {
                        if (!usedConverters.get(index)) {
                            Object converter = converters.get(index);
                            throw new IllegalArgumentException("Unexpected type converter " + converter
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                        }
                    }
                    return (T) database;
                }

                default: {
                    throw new AssertionError(switchId);
                }
            }
        }
    }
}
