package com.belmenia.android.contracts

import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownSectionItemModel

interface RulesAndRegulationsContract {

    interface View {
        fun displayRulesAndRegulations(items: List<CarnivalDropDownSectionItemModel>)
        fun onDisplayLoadingView(display: Boolean)
        fun closeActivity()
    }

    interface Presenter {
        fun cleanJob()
        fun getRulesAndRegulations()
        fun onDetach()
        /**
         * The type parameter lets any screen class be passed while keeping its compile-time type.
         */
        fun <T : Any> loadScreenViewWithItemName(classType: Class<T>)
        /**
         * The target is stored for later calls to getRulesAndRegulations.
         */
        fun setTarget(target: String)
    }

}
