/*
 * Activity-level component that keeps the singleton and activity-retained components it was built
 * with and gives Hilt a view-model factory factory. getHiltInternalFactoryFactory() combines three
 * things: the application from the singleton component's application module, the set of view-model
 * class names, and a builder that makes a ViewModelComponentImpl under the same two parents. Both
 * inject methods are empty, so activities get no members from this component.
 */
package app.di;

import com.evtetor.followerbegirrubika.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings(
        value = "unchecked"
)
public final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Read only for its application module when the factory is built.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Not used here except to pass on to each new view-model builder.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                           ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    @Override
    public final void injectActivity() {
    }
    /**
     * Empty body, so MainActivity receives nothing from this component.
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
    }
    /**
     * The key set and the builder work as a pair: each name in the set is a view model whose
     * provider comes from the component that the builder makes.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity 10 matches the ten names below. Each name must equal a key in
        // ViewModelComponentImpl.getHiltViewModelMap(), or that view model has no provider.
        List classes = new ArrayList<>(10);
        classes.add("com.evtetor.followerbegirrubika.ui.discount.DiscountViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.help.HelpViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.notifaction.NotifViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.order.OrderViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.service.ServiceViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.splash.SplashViewModel");
        classes.add("com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel");
        // With ten names the third branch runs, copying the list into a read-only HashSet in which
        // duplicates would collapse. The first two branches apply only to zero or one name.
        Set viewModelKeys = classes.isEmpty() ? Collections.emptySet()
                : classes.size() == 1 ? Collections.singleton(classes.get(0))
                : Collections.unmodifiableSet(new HashSet<>(classes));
        // A new ViewModelComponentBuilder is built on every call, sharing the same two component
        // instances.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule),
                viewModelKeys, new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }
}
