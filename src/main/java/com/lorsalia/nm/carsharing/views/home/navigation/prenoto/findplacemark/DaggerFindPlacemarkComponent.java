/*
 * Builds the injector for the address-search screen. The Builder requires a LorsaLiaApplication
 * before build. inject then gives the FindPlacemarkActivity a NewMobilityViewModelFactory backed
 * by a one-entry map. That entry's provider creates a new FindPlacemarkViewModel with the
 * application each time it is asked.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark;

import androidx.lifecycle.ViewModel;
import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFindPlacemarkComponent implements FindPlacemarkComponent {
  private final LorsaLiaApplication application;

  private DaggerFindPlacemarkComponent(LorsaLiaApplication applicationParam) {
    this.application = applicationParam;
  }

  public static FindPlacemarkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The map is rebuilt on every injection and has a single key, FindPlacemarkViewModel. Its lambda
   * provider builds a new view model on each get.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        FindPlacemarkViewModel.class, () -> new FindPlacemarkViewModel(application));
  }

  @Override
  public void inject(FindPlacemarkActivity activity) {
    injectFindPlacemarkActivity(activity);
  }

  private FindPlacemarkActivity injectFindPlacemarkActivity(FindPlacemarkActivity instance) {
    instance.viewModelFactory = new NewMobilityViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    return instance;
  }

  private static final class Builder implements FindPlacemarkComponent.Builder {
    private LorsaLiaApplication application;

    @Override
    public Builder application(LorsaLiaApplication application) {
      // checkNotNull throws at once on a null application. build also fails through
      // checkBuilderRequirement if application was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public FindPlacemarkComponent build() {
      Preconditions.checkBuilderRequirement(application, LorsaLiaApplication.class);
      return new DaggerFindPlacemarkComponent(application);
    }
  }
}
