package com.belmenia.android.presenters

import android.annotation.SuppressLint
import com.belmenia.android.contracts.RulesAndRegulationsContract
import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractor
import com.belmenia.android.repository.RulesAndRegulationsRepository
import com.belmenia.android.viewmodels.youth.RulesAndRegulationsModel
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownItemModel
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownSectionItemModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RulesAndRegulationsPresenter(
    private val view: RulesAndRegulationsContract.View,
    private val target: String,
    private val rulesAndRegulationsAnalyticsInteractor: RulesAndRegulationsAnalyticsInteractor
) : RulesAndRegulationsContract.Presenter {

    /**
     * Lazy, so no job or scope is created until analytics is launched. After cleanJob cancels the
     * job, new launches in this scope do not run.
     */
    private val job: CompletableJob by lazy { Job() }
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + job) }
    private val compositeDisposable = CompositeDisposable()
    var repository: RulesAndRegulationsRepository = RulesAndRegulationsRepository()

    override fun getRulesAndRegulations() {
        // An empty target leaves nothing to look up, so the screen closes without loading.
        if (target.isEmpty()) {
            view.closeActivity()
            return
        }

        view.onDisplayLoadingView(true)

        loadRulesAndRegulations()
    }

    override fun onDetach() {
        // Disposing cancels a pending read, so its result never reaches a detached view. The
        // container cannot be reused after this.
        compositeDisposable.dispose()
    }

    override fun <T : Any> loadScreenViewWithItemName(classType: Class<T>) {
        scope.launch {
            rulesAndRegulationsAnalyticsInteractor.loadScreenViewWithItemName(classType)
        }
    }

    override fun cleanJob() {
        job.cancel()
    }

    override fun setTarget(target: String) {
        rulesAndRegulationsAnalyticsInteractor.setTarget(target)
    }

    @SuppressLint("CheckResult")
    private fun loadRulesAndRegulations() {
        compositeDisposable.add(
            Single.fromCallable {
                repository.readRulesTable(target)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processRules(it)
            }, {
                it.printStackTrace()
            })
        )
    }

    private fun processRules(rules: List<RulesAndRegulationsModel>) {
        // When the target has no rules, the screen also closes, and the loading view is not turned
        // off first.
        if (rules.isEmpty()) {
            view.closeActivity()
            return
        }
        val displayList: ArrayList<CarnivalDropDownSectionItemModel> = arrayListOf()

        //NOTE: Re-shape data
        val groupedRules = rules.asSequence().groupBy(RulesAndRegulationsModel::ruleSetName)

        groupedRules.forEach { rule ->
            val ruleList: ArrayList<CarnivalDropDownItemModel> = arrayListOf()
            rule.value.forEach {
                ruleList.add(
                    CarnivalDropDownItemModel(
                        it.name,
                        it.description
                    )
                )
            }

            displayList.add(
                CarnivalDropDownSectionItemModel(
                    rule.key,
                    ruleList
                )
            )
        }

        view.displayRulesAndRegulations(displayList)
        // The loading view is hidden only after the list has been handed to the view.
        view.onDisplayLoadingView(false)
    }
}
