package com.belmenia.cclcommonfeature.di.module;

import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager;
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor;
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.TableTakeOverHelper;
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TableTakeOverInteractor. It is built from a dining reservation repository, a
 * TableTakeOverHelper and a UserInteractionManager taken from the graph.
 */
public final class NotificationDomainModule_ProvideTableTakeOverInteractor$cclcommonfeature_releaseFactory
    implements Factory<TableTakeOverInteractor> {
  private final NotificationDomainModule module;

  private final Provider<BookDiningReservationRepository> bookDiningReservationRepositoryProvider;

  private final Provider<TableTakeOverHelper> helperProvider;

  private final Provider<UserInteractionManager> interactionManagerProvider;

  public NotificationDomainModule_ProvideTableTakeOverInteractor$cclcommonfeature_releaseFactory(
      NotificationDomainModule module,
      Provider<BookDiningReservationRepository> bookDiningReservationRepositoryProvider,
      Provider<TableTakeOverHelper> helperProvider,
      Provider<UserInteractionManager> interactionManagerProvider) {
    this.module = module;
    this.bookDiningReservationRepositoryProvider = bookDiningReservationRepositoryProvider;
    this.helperProvider = helperProvider;
    this.interactionManagerProvider = interactionManagerProvider;
  }

  @Override
  public TableTakeOverInteractor get() {
    return provideTableTakeOverInteractor$cclcommonfeature_release(module, bookDiningReservationRepositoryProvider.get(), helperProvider.get(), interactionManagerProvider.get());
  }

  public static NotificationDomainModule_ProvideTableTakeOverInteractor$cclcommonfeature_releaseFactory create(
      NotificationDomainModule module,
      Provider<BookDiningReservationRepository> bookDiningReservationRepositoryProvider,
      Provider<TableTakeOverHelper> helperProvider,
      Provider<UserInteractionManager> interactionManagerProvider) {
    return new NotificationDomainModule_ProvideTableTakeOverInteractor$cclcommonfeature_releaseFactory(module, bookDiningReservationRepositoryProvider, helperProvider, interactionManagerProvider);
  }

  /**
   * Static provision path that calls the module method directly. Argument order must match the
   * module method's parameters.
   */
  public static TableTakeOverInteractor provideTableTakeOverInteractor$cclcommonfeature_release(
      NotificationDomainModule instance,
      BookDiningReservationRepository bookDiningReservationRepository,
      TableTakeOverHelper helper, UserInteractionManager interactionManager) {
    TableTakeOverInteractor proxyResult = instance.provideTableTakeOverInteractor$cclcommonfeature_release(bookDiningReservationRepository, helper, interactionManager);
    // This rejects a null interactor. A non-@Nullable @Provides method is not allowed to return
    // null.
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
