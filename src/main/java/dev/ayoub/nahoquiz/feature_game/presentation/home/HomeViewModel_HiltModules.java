package dev.ayoub.nahoquiz.feature_game.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the ViewModel's fully qualified class name, because Hilt looks up
     * ViewModels by that name.
     */
    @Binds
    @IntoMap
    @StringKey("dev.ayoub.nahoquiz.feature_game.presentation.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This set entry must carry the same name as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dev.ayoub.nahoquiz.feature_game.presentation.home.HomeViewModel";
    }
  }
}
