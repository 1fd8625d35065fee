// Module._createdAtStart is internal to Koin; it is read here directly, as Koin's inline single() does
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.ksp.generated

import android.app.Application
import android.content.Context
import api.Api
import api.HotSwapApi
import auth.AuthModel
import auth.MinifluxAuthModel
import auth.NextcloudAuthModel
import conf.ConfRepo
import db.Db
import enclosures.EnclosuresModel
import enclosures.EnclosuresRepo
import entries.EntriesModel
import entries.EntriesRepo
import entry.EntryModel
import feeds.FeedsModel
import feeds.FeedsRepo
import alsavio.AlsaVioModel
import kotlin.collections.emptyList
import opengraph.OpenGraphImagesRepo
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import search.SearchModel
import settings.SettingsModel
import sync.BackgroundSyncScheduler
import sync.Sync

/**
 * Builds the app's Koin module, which maps each type to a function that constructs it from other
 * types looked up in the same scope. Every entry follows one pattern: a lambda that calls
 * scope.get for each constructor argument, a BeanDefinition in the root scope, an instance
 * factory, then indexPrimaryType so Koin can find it by its class. The repositories, HotSwapApi,
 * BackgroundSyncScheduler and Sync are singletons shared by every caller. The *Model types are
 * factories, built anew on each lookup. Nothing is constructed here; each lambda runs only when
 * its type is requested.
 */
public val defaultModule: Module = module {
	// Each scope.get passes a class key with a null qualifier and null parameters, so it finds the
	// unnamed definition of that exact class. The ParametersHolder argument is ignored, so values
	// passed to get() or inject() at the call site never reach the constructor.
	val hotSwapApiFunction: Function2<Scope,ParametersHolder,HotSwapApi> = { scope: Scope, _: ParametersHolder -> HotSwapApi(scope.get(ConfRepo::class, null, null),scope.get(Db::class, null, null)) }
	// emptyList() leaves the secondary types empty; the Api binding is added separately below.
	// rootScopeQualifier places the definition in the root scope, so it is visible from any scope
	// that falls back to the root.
	val hotSwapApiDefinition : BeanDefinition<HotSwapApi> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		HotSwapApi::class, null, hotSwapApiFunction, Kind.Singleton, emptyList())
	// SingleInstanceFactory keeps the first instance it builds and returns it on every later
	// lookup, so ConfRepo and Db are resolved for HotSwapApi only once per container.
	val `hotSwapApi$def` : SingleInstanceFactory<HotSwapApi> = SingleInstanceFactory(hotSwapApiDefinition)
	// indexPrimaryType records the factory under the HotSwapApi class key in this module's
	// mappings; without it, a lookup of HotSwapApi would not reach this definition.
	indexPrimaryType(`hotSwapApi$def`)
	// _createdAtStart reflects the createdAtStart flag given to module(). With the plain module {}
	// call here it keeps its default, so the singleton is built on first lookup rather than when
	// Koin starts.
	if(_createdAtStart) prepareForCreationAtStart(`hotSwapApi$def`)
	// bind adds Api as a secondary key for the same factory, so a lookup of Api and a lookup of
	// HotSwapApi return one shared instance. EntriesRepo and FeedsRepo ask for Api, not
	// HotSwapApi, and reach this object only through this binding.
	org.koin.core.definition.KoinDefinition(this, `hotSwapApi$def`).bind(Api::class)
	// HotSwapApi above asks for ConfRepo even though ConfRepo is declared here, later. That works
	// because lookups happen when a lambda runs, after the whole module is loaded, not while it is
	// being built.
	val confRepoFunction: Function2<Scope,ParametersHolder,ConfRepo> = { scope: Scope, _: ParametersHolder -> ConfRepo(scope.get(Db::class, null, null)) }
	val confRepoDefinition : BeanDefinition<ConfRepo> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		ConfRepo::class, null, confRepoFunction, Kind.Singleton, emptyList())
	val `confRepo$def` : SingleInstanceFactory<ConfRepo> = SingleInstanceFactory(confRepoDefinition)
	indexPrimaryType(`confRepo$def`)
	if(_createdAtStart) prepareForCreationAtStart(`confRepo$def`)
	org.koin.core.definition.KoinDefinition(this, `confRepo$def`)
	// Koin matches the exact class key, so a Context lookup succeeds only if some definition is
	// registered or bound as Context; being registered as Application alone is not enough.
	val enclosuresRepoFunction: Function2<Scope,ParametersHolder,EnclosuresRepo> = { scope: Scope, _: ParametersHolder -> EnclosuresRepo(scope.get(Context::class, null, null),scope.get(Db::class, null, null)) }
	val enclosuresRepoDefinition : BeanDefinition<EnclosuresRepo> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		EnclosuresRepo::class, null, enclosuresRepoFunction, Kind.Singleton, emptyList())
	val `enclosuresRepo$def` : SingleInstanceFactory<EnclosuresRepo> = SingleInstanceFactory(enclosuresRepoDefinition)
	indexPrimaryType(`enclosuresRepo$def`)
	if(_createdAtStart) prepareForCreationAtStart(`enclosuresRepo$def`)
	org.koin.core.definition.KoinDefinition(this, `enclosuresRepo$def`)
	// EntriesRepo and FeedsRepo both receive the Api-bound HotSwapApi, so they share one instance.
	// The first lookup of either one also builds HotSwapApi, ConfRepo and Db if they do not exist
	// yet.
	val entriesRepoFunction: Function2<Scope,ParametersHolder,EntriesRepo> = { scope: Scope, _: ParametersHolder -> EntriesRepo(scope.get(Api::class, null, null),scope.get(Db::class, null, null)) }
	val entriesRepoDefinition : BeanDefinition<EntriesRepo> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		EntriesRepo::class, null, entriesRepoFunction, Kind.Singleton, emptyList())
	val `entriesRepo$def` : SingleInstanceFactory<EntriesRepo> = SingleInstanceFactory(entriesRepoDefinition)
	indexPrimaryType(`entriesRepo$def`)
	if(_createdAtStart) prepareForCreationAtStart(`entriesRepo$def`)
	org.koin.core.definition.KoinDefinition(this, `entriesRepo$def`)
	val feedsRepoFunction: Function2<Scope,ParametersHolder,FeedsRepo> = { scope: Scope, _: ParametersHolder -> FeedsRepo(scope.get(Api::class, null, null),scope.get(Db::class, null, null)) }
	val feedsRepoDefinition : BeanDefinition<FeedsRepo> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		FeedsRepo::class, null, feedsRepoFunction, Kind.Singleton, emptyList())
	val `feedsRepo$def` : SingleInstanceFactory<FeedsRepo> = SingleInstanceFactory(feedsRepoDefinition)
	indexPrimaryType(`feedsRepo$def`)
	if(_createdAtStart) prepareForCreationAtStart(`feedsRepo$def`)
	org.koin.core.definition.KoinDefinition(this, `feedsRepo$def`)
	val openGraphImagesRepoFunction: Function2<Scope,ParametersHolder,OpenGraphImagesRepo> = { scope: Scope, _: ParametersHolder -> OpenGraphImagesRepo(scope.get(ConfRepo::class, null, null),scope.get(Db::class, null, null)) }
	val openGraphImagesRepoDefinition : BeanDefinition<OpenGraphImagesRepo> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		OpenGraphImagesRepo::class, null, openGraphImagesRepoFunction, Kind.Singleton, emptyList())
	val `openGraphImagesRepo$def` : SingleInstanceFactory<OpenGraphImagesRepo> = SingleInstanceFactory(openGraphImagesRepoDefinition)
	indexPrimaryType(`openGraphImagesRepo$def`)
	if(_createdAtStart) prepareForCreationAtStart(`openGraphImagesRepo$def`)
	org.koin.core.definition.KoinDefinition(this, `openGraphImagesRepo$def`)
	// Because BackgroundSyncScheduler is a singleton, the auth and settings models below share
	// this one scheduler even though each of them is created fresh.
	val backgroundSyncSchedulerFunction: Function2<Scope,ParametersHolder,BackgroundSyncScheduler> = { scope: Scope, _: ParametersHolder -> BackgroundSyncScheduler(scope.get(ConfRepo::class, null, null),scope.get(Context::class, null, null)) }
	val backgroundSyncSchedulerDefinition : BeanDefinition<BackgroundSyncScheduler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		BackgroundSyncScheduler::class, null, backgroundSyncSchedulerFunction, Kind.Singleton,
		emptyList())
	val `backgroundSyncScheduler$def` : SingleInstanceFactory<BackgroundSyncScheduler> = SingleInstanceFactory(backgroundSyncSchedulerDefinition)
	indexPrimaryType(`backgroundSyncScheduler$def`)
	if(_createdAtStart) prepareForCreationAtStart(`backgroundSyncScheduler$def`)
	org.koin.core.definition.KoinDefinition(this, `backgroundSyncScheduler$def`)
	// The first get(Sync::class) builds ConfRepo, then FeedsRepo, which builds HotSwapApi through
	// Api. It then builds EntriesRepo, which reuses that Api. Later lookups return the cached Sync
	// directly.
	val syncFunction: Function2<Scope,ParametersHolder,Sync> = { scope: Scope, _: ParametersHolder -> Sync(scope.get(ConfRepo::class, null, null),scope.get(FeedsRepo::class, null, null),scope.get(EntriesRepo::class, null, null)) }
	val syncDefinition : BeanDefinition<Sync> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		Sync::class, null, syncFunction, Kind.Singleton, emptyList())
	val `sync$def` : SingleInstanceFactory<Sync> = SingleInstanceFactory(syncDefinition)
	indexPrimaryType(`sync$def`)
	if(_createdAtStart) prepareForCreationAtStart(`sync$def`)
	org.koin.core.definition.KoinDefinition(this, `sync$def`)
	// From here on, every definition is Kind.Factory with a FactoryInstanceFactory. Such a factory
	// calls its lambda on every lookup and keeps nothing, while the singletons it receives are
	// still shared.
	val authModelFunction: Function2<Scope,ParametersHolder,AuthModel> = { scope: Scope, _: ParametersHolder -> AuthModel(scope.get(ConfRepo::class, null, null),scope.get(BackgroundSyncScheduler::class, null, null)) }
	val authModelDefinition : BeanDefinition<AuthModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		AuthModel::class, null, authModelFunction, Kind.Factory, emptyList())
	// Factories have no _createdAtStart check, because a factory builds a new instance per request
	// and has nothing to prepare ahead of time.
	val `authModel$def` : FactoryInstanceFactory<AuthModel> = FactoryInstanceFactory(authModelDefinition)
	indexPrimaryType(`authModel$def`)
	org.koin.core.definition.KoinDefinition(this, `authModel$def`)
	// This model takes the same constructor arguments as AuthModel: the ConfRepo and
	// BackgroundSyncScheduler singletons.
	val minifluxAuthModelFunction: Function2<Scope,ParametersHolder,MinifluxAuthModel> = { scope: Scope, _: ParametersHolder -> MinifluxAuthModel(scope.get(ConfRepo::class, null, null),scope.get(BackgroundSyncScheduler::class, null, null)) }
	val minifluxAuthModelDefinition : BeanDefinition<MinifluxAuthModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		MinifluxAuthModel::class, null, minifluxAuthModelFunction, Kind.Factory, emptyList())
	val `minifluxAuthModel$def` : FactoryInstanceFactory<MinifluxAuthModel> = FactoryInstanceFactory(minifluxAuthModelDefinition)
	indexPrimaryType(`minifluxAuthModel$def`)
	org.koin.core.definition.KoinDefinition(this, `minifluxAuthModel$def`)
	val nextcloudAuthModelFunction: Function2<Scope,ParametersHolder,NextcloudAuthModel> = { scope: Scope, _: ParametersHolder -> NextcloudAuthModel(scope.get(ConfRepo::class, null, null),scope.get(BackgroundSyncScheduler::class, null, null)) }
	val nextcloudAuthModelDefinition : BeanDefinition<NextcloudAuthModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		NextcloudAuthModel::class, null, nextcloudAuthModelFunction, Kind.Factory, emptyList())
	val `nextcloudAuthModel$def` : FactoryInstanceFactory<NextcloudAuthModel> = FactoryInstanceFactory(nextcloudAuthModelDefinition)
	indexPrimaryType(`nextcloudAuthModel$def`)
	org.koin.core.definition.KoinDefinition(this, `nextcloudAuthModel$def`)
	// Two EnclosuresModel instances built here still share one EnclosuresRepo and one EntriesRepo,
	// since only the model itself is created per lookup.
	val enclosuresModelFunction: Function2<Scope,ParametersHolder,EnclosuresModel> = { scope: Scope, _: ParametersHolder -> EnclosuresModel(scope.get(EnclosuresRepo::class, null, null),scope.get(EntriesRepo::class, null, null)) }
	val enclosuresModelDefinition : BeanDefinition<EnclosuresModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		EnclosuresModel::class, null, enclosuresModelFunction, Kind.Factory, emptyList())
	val `enclosuresModel$def` : FactoryInstanceFactory<EnclosuresModel> = FactoryInstanceFactory(enclosuresModelDefinition)
	indexPrimaryType(`enclosuresModel$def`)
	org.koin.core.definition.KoinDefinition(this, `enclosuresModel$def`)
	// A lookup of EntriesModel resolves four singletons in order: ConfRepo, EntriesRepo,
	// FeedsRepo, then Sync. If building any of them throws, the whole lookup fails and no
	// EntriesModel is returned.
	val entriesModelFunction: Function2<Scope,ParametersHolder,EntriesModel> = { scope: Scope, _: ParametersHolder -> EntriesModel(scope.get(ConfRepo::class, null, null),scope.get(EntriesRepo::class, null, null),scope.get(FeedsRepo::class, null, null),scope.get(Sync::class, null, null)) }
	val entriesModelDefinition : BeanDefinition<EntriesModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		EntriesModel::class, null, entriesModelFunction, Kind.Factory, emptyList())
	val `entriesModel$def` : FactoryInstanceFactory<EntriesModel> = FactoryInstanceFactory(entriesModelDefinition)
	indexPrimaryType(`entriesModel$def`)
	org.koin.core.definition.KoinDefinition(this, `entriesModel$def`)
	// EntryModel takes Application plus five singletons. Since it is a factory, each request
	// builds a new EntryModel that shares those singletons with every other consumer.
	val entryModelFunction: Function2<Scope,ParametersHolder,EntryModel> = { scope: Scope, _: ParametersHolder -> EntryModel(scope.get(Application::class, null, null),scope.get(EnclosuresRepo::class, null, null),scope.get(EntriesRepo::class, null, null),scope.get(FeedsRepo::class, null, null),scope.get(Sync::class, null, null),scope.get(ConfRepo::class, null, null)) }
	val entryModelDefinition : BeanDefinition<EntryModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		EntryModel::class, null, entryModelFunction, Kind.Factory, emptyList())
	val `entryModel$def` : FactoryInstanceFactory<EntryModel> = FactoryInstanceFactory(entryModelDefinition)
	indexPrimaryType(`entryModel$def`)
	org.koin.core.definition.KoinDefinition(this, `entryModel$def`)
	val feedsModelFunction: Function2<Scope,ParametersHolder,FeedsModel> = { scope: Scope, _: ParametersHolder -> FeedsModel(scope.get(ConfRepo::class, null, null),scope.get(FeedsRepo::class, null, null)) }
	val feedsModelDefinition : BeanDefinition<FeedsModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		FeedsModel::class, null, feedsModelFunction, Kind.Factory, emptyList())
	val `feedsModel$def` : FactoryInstanceFactory<FeedsModel> = FactoryInstanceFactory(feedsModelDefinition)
	indexPrimaryType(`feedsModel$def`)
	org.koin.core.definition.KoinDefinition(this, `feedsModel$def`)
	// This model needs only FeedsRepo, so its first lookup may build FeedsRepo, HotSwapApi,
	// ConfRepo and Db, but nothing else.
	val alsaVioModelFunction: Function2<Scope,ParametersHolder,AlsaVioModel> = { scope: Scope, _: ParametersHolder -> AlsaVioModel(scope.get(FeedsRepo::class, null, null)) }
	val alsaVioModelDefinition : BeanDefinition<AlsaVioModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		AlsaVioModel::class, null, alsaVioModelFunction, Kind.Factory, emptyList())
	val `alsaVioModel$def` : FactoryInstanceFactory<AlsaVioModel> = FactoryInstanceFactory(alsaVioModelDefinition)
	indexPrimaryType(`alsaVioModel$def`)
	org.koin.core.definition.KoinDefinition(this, `alsaVioModel$def`)
	// SearchModel receives the same Sync singleton as EntriesModel and EntryModel, so any state
	// Sync holds is shared across all three.
	val searchModelFunction: Function2<Scope,ParametersHolder,SearchModel> = { scope: Scope, _: ParametersHolder -> SearchModel(scope.get(ConfRepo::class, null, null),scope.get(EntriesRepo::class, null, null),scope.get(Sync::class, null, null)) }
	val searchModelDefinition : BeanDefinition<SearchModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		SearchModel::class, null, searchModelFunction, Kind.Factory, emptyList())
	val `searchModel$def` : FactoryInstanceFactory<SearchModel> = FactoryInstanceFactory(searchModelDefinition)
	indexPrimaryType(`searchModel$def`)
	org.koin.core.definition.KoinDefinition(this, `searchModel$def`)
	// SettingsModel is the only model here given Db directly, besides reaching it through
	// ConfRepo. It also shares the one BackgroundSyncScheduler with the auth models.
	val settingsModelFunction: Function2<Scope,ParametersHolder,SettingsModel> = { scope: Scope, _: ParametersHolder -> SettingsModel(scope.get(Application::class, null, null),scope.get(ConfRepo::class, null, null),scope.get(Db::class, null, null),scope.get(BackgroundSyncScheduler::class, null, null)) }
	val settingsModelDefinition : BeanDefinition<SettingsModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
		SettingsModel::class, null, settingsModelFunction, Kind.Factory, emptyList())
	val `settingsModel$def` : FactoryInstanceFactory<SettingsModel> = FactoryInstanceFactory(settingsModelDefinition)
	indexPrimaryType(`settingsModel$def`)
	// The last KoinDefinition ends the builder. The resulting Module holds only mappings until it
	// is passed to Koin's modules() or loadModules(), after which lookups can run.
	org.koin.core.definition.KoinDefinition(this, `settingsModel$def`)
}
