package dev.ayoub.nahoquiz.feature_game.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ayoub.nahoquiz.feature_game.data.db.AppDataBase;

import javax.inject.Provider;

/**
 * Supplies AppDataBase by handing a Context to the AppModule singleton.
 */
public final class AppModule_ProvideRoomDataBaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    // The Context is resolved on every get(), not captured once when the factory is built.
    return provideRoomDataBase(contextProvider.get());
  }

  public static AppModule_ProvideRoomDataBaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomDataBaseFactory(contextProvider);
  }

  public static AppDataBase provideRoomDataBase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing database fails here
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRoomDataBase(context));
  }
}
