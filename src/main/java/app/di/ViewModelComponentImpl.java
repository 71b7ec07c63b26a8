/*
 * Per-view-model component that maps each of ten view-model class names to a provider that builds
 * that view model. All the providers are ViewModelSwitchingProvider instances that pick a
 * constructor by switch id. Each one passes the view model a new Repository from
 * createViewModelDependencies, which pulls the API service and the DAO from the singleton
 * component's scoped providers. Nothing is cached at this level: each get() makes a new view model
 * and a new Repository, but the service and the DAO inside them are the singleton instances.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.ui.discount.DiscountViewModel;
import com.evtetor.followerbegirrubika.ui.help.HelpViewModel;
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.evtetor.followerbegirrubika.ui.notifaction.NotifViewModel;
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel;
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel;
import com.evtetor.followerbegirrubika.ui.service.ServiceViewModel;
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel;
import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModelComponentImpl extends ViewModelComponent {
    // Source of the API service and DAO providers that createViewModelDependencies reads.
    public final SingletonComponentImpl singletonComponent;
    // These provider fields are not wrapped in DoubleCheck, so repeated get() calls give distinct
    // view models.
    public ViewModelSwitchingProvider discountViewModelProvider;
    public ViewModelSwitchingProvider loginViewModelProvider;
    public ViewModelSwitchingProvider helpViewModelProvider;
    public ViewModelSwitchingProvider ticketViewModelProvider;
    public ViewModelSwitchingProvider orderViewModelProvider;
    public ViewModelSwitchingProvider profileViewModelProvider;
    public ViewModelSwitchingProvider notifViewModelProvider;
    public ViewModelSwitchingProvider serviceViewModelProvider;
    public ViewModelSwitchingProvider splashViewModelProvider;
    public ViewModelSwitchingProvider homeViewModelProvider;
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                           ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        initialize();
    }
    // Switch ids follow the alphabetical order of the view-model names (Discount 0 up to Ticket
    // 9), not the order of the assignments here. Each id must match the case in
    // ViewModelSwitchingProvider.get() that builds the field's type. The cast to T is unchecked,
    // so a wrong id would hand back a different view model without failing here.
    private void initialize() {
        this.discountViewModelProvider = new ViewModelSwitchingProvider<DiscountViewModel>(this, 0);
        this.loginViewModelProvider = new ViewModelSwitchingProvider<LoginViewModel>(this, 3);
        this.helpViewModelProvider = new ViewModelSwitchingProvider<HelpViewModel>(this, 1);
        this.ticketViewModelProvider = new ViewModelSwitchingProvider<TicketViewModel>(this, 9);
        this.orderViewModelProvider = new ViewModelSwitchingProvider<OrderViewModel>(this, 5);
        this.profileViewModelProvider = new ViewModelSwitchingProvider<ProfileViewModel>(this, 6);
        this.notifViewModelProvider = new ViewModelSwitchingProvider<NotifViewModel>(this, 4);
        this.serviceViewModelProvider = new ViewModelSwitchingProvider<ServiceViewModel>(this, 7);
        this.splashViewModelProvider = new ViewModelSwitchingProvider<SplashViewModel>(this, 8);
        this.homeViewModelProvider = new ViewModelSwitchingProvider<HomeViewModel>(this, 2);
    }
    // The map is sized for ten entries and rebuilt on each call, but its values are this
    // component's provider fields, so every call shares the same providers.
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The keys must equal the names in ActivityComponentImpl.getHiltInternalFactoryFactory(),
        // or a listed view model finds no provider.
        MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(10);
        // Keys are fully qualified class names, and values are the providers set in initialize(),
        // not view-model instances.
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.discount.DiscountViewModel", discountViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.help.HelpViewModel", helpViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel", homeViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel", loginViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.notifaction.NotifViewModel", notifViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.order.OrderViewModel", orderViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel", profileViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.service.ServiceViewModel", serviceViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.splash.SplashViewModel", splashViewModelProvider);
        mapBuilder.put("com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel", ticketViewModelProvider);
        return mapBuilder.build();
    }

    // Builds a new Repository on each call. Both get() calls return the same service and DAO every
    // time because both singleton providers are wrapped in DoubleCheck. If neither has been asked
    // for yet, this call builds the chain OkHttp client, then Retrofit, then API service, and
    // separately Room database, then DAO.
    public static Repository createViewModelDependencies(ViewModelComponentImpl viewModelComponent) {
        return new Repository(viewModelComponent.singletonComponent.apiServiceProvider.get(),
                viewModelComponent.singletonComponent.bookmarkDaoProvider.get());
    }

    // One provider class serves all ten view models, and switchId chooses which constructor runs.
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl viewModelComponent;
        public final int switchId;
        public ViewModelSwitchingProvider(ViewModelComponentImpl viewModelComponent, int switchId) {
            this.viewModelComponent = viewModelComponent;
            this.switchId = switchId;
        }
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // An id outside 0 to 9 is caught only when get() runs, not at construction.
            switch (switchId) {
                case 0: {
                    // Example: a provider with id 0 returns a DiscountViewModel built on a fresh
                    // Repository.
                    return (T) new DiscountViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 1: {
                    return (T) new HelpViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 2: {
                    return (T) new HomeViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 3: {
                    return (T) new LoginViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 4: {
                    return (T) new NotifViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 5: {
                    return (T) new OrderViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 6: {
                    return (T) new ProfileViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 7: {
                    return (T) new ServiceViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 8: {
                    return (T) new SplashViewModel(createViewModelDependencies(viewModelComponent));
                }

                case 9: {
                    return (T) new TicketViewModel(createViewModelDependencies(viewModelComponent));
                }

                // Throws AssertionError carrying the unknown id.
                default: throw new AssertionError(switchId);
            }
        }
    }
}
