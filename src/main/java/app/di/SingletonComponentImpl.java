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

import d9.b0_2;
import d9.c0_2;
import d9.t_2;
import d9.x_2;

import i2.n_2;
import i2.q_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import o8.u_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SingletonComponentImpl extends SingletonComponent {
    public final SingletonComponentImpl selfComponent = this;
    public Provider<Appdb> appDatabaseProvider;
    public Provider<LocalDao> bookmarkDaoProvider;
    public Provider<u_2> okHttpClientProvider;
    public Provider<c0_2> retrofitProvider;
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
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider<u_2>(this, 2));
        this.retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<c0_2>(this, 1));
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
                    // API service: validates the interface and creates the proxy
                    c0_2 retrofit = singletonComponent.retrofitProvider.get();
                    y7.j_2.f(retrofit, "retrofit");
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over ApiService and every interface it extends. A type
                    // parameter anywhere fails. When the offender is a parent, the message also
                    // names ApiService.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                message.append(" which is an interface of ");
                                message.append(ApiService.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // This block runs only when retrofit.f is set. Every non-static method goes to
                    // retrofit.b, except default methods when platform.a is true.
                    if (retrofit.f) {
                        x_2 platform = x_2.c;
                        for (Method method : ApiService.class.getDeclaredMethods()) {
                            if ((platform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // The proxy implements only ApiService and uses its class loader. Every call
                    // is routed to a b0_2 built around this retrofit instance.
                    Object api = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new b0_2(retrofit));
                    y7.j_2.e(api, "retrofit.create(InterfaceApi::class.java)");
                    return (T) api;
                }

                case 1: {
                    // Retrofit with the Gson converter
                    u_2 okHttpClient = singletonComponent.okHttpClientProvider.get();
                    y7.j_2.f(okHttpClient, "okHttpClient");
                    x_2 platform = x_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String baseUrl = ApiConfig.baseUrl;
                    Objects.requireNonNull(baseUrl, "baseUrl == null");
                    o8.q_2.l.getClass();
                    o8.q_2.a_2 urlBuilder = new o8.q_2.a_2();
                    urlBuilder.c(null, baseUrl);
                    o8.q_2 httpUrl = urlBuilder.a();
                    List<String> pathSegments = httpUrl.g;
                    // The base URL must end in "/", which leaves an empty last path segment. A
                    // path ending "/api/" gives segments [api, ""] and passes; "/api" gives [api]
                    // and throws.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                    }
                    Gson gson = new Gson();
                    converterFactories.add(new e9.a_2(gson));
                    Executor callbackExecutor = platform.a();
                    // Caller adapter factories come first, and the list is empty here. Then come
                    // the defaults: d9.e_2.a before the executor-backed factory when platform.a is
                    // true, otherwise only the executor-backed factory.
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    d9.h_2 defaultCallAdapterFactory = new d9.h_2(callbackExecutor);
                    int platformDefaults = platform.a ? 1 : 0;
                    adapterFactories.addAll(platformDefaults != 0 ? Arrays.asList(new d9.c_2.a_2[]{d9.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
                    // The capacity is the converter count, plus one for d9.a_2, plus one more when
                    // platform.a is true. With the single Gson converter that gives 2 or 3.
                    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformDefaults);
                    // Converter order is fixed: d9.a_2 first, then Gson, then t_2.a only when
                    // platform.a is true.
                    allConverterFactories.add(new d9.a_2());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platformDefaults != 0 ? Collections.singletonList(t_2.a) : Collections.emptyList());
                    // Both factory lists are handed over unmodifiable.
                    return (T) new c0_2(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories));
                }

                case 2: {
                    // OkHttp client with logging interceptor and timeouts
                    u_2.a_2 builder = new u_2.a_2();
                    a9.b_2 loggingInterceptor = new a9.b_2(0);
                    loggingInterceptor.b = 4;
                    // The interceptor is added to builder.c. Both timeout fields are set from
                    // p8.c_2.b with seconds as the unit.
                    builder.c.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    y7.j_2.f(unit, "unit");
                    builder.s = p8.c_2.b(unit);
                    builder.r = p8.c_2.b(unit);
                    return (T) new u_2(builder);
                }

                case 3: {
                    Appdb appdb = singletonComponent.appDatabaseProvider.get();
                    // The DAO comes from the shared database provider. A null DAO fails at once
                    // with an NPE, not later at a call site.
                    y7.j_2.f(appdb, "bookmarkDatabase");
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
