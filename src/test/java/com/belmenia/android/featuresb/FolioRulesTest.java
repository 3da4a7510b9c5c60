/*
 * Checks the statement presenter and two text formatters without a screen or a network. A fake
 * view records each callback in `calls`, and a fake interactor records the fetch and keeps its
 * listener in `pending`. The test then finishes the fetch by hand, so it decides when the result
 * arrives, including after `onDestroy`. The money and name cases call `StringUtils` directly.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;

import com.belmenia.android.ui.statement.model.StatementResponse;
import com.belmenia.android.ui.statement.presenter.IStatementInteractor;
import com.belmenia.android.ui.statement.presenter.IStatementView;
import com.belmenia.android.ui.statement.presenter.StatementPresenterImpl;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The folio's rules: amounts in dollars, and the statement reaching only a screen still shown. */
@RunWith(RobolectricTestRunner.class)
public class FolioRulesTest {

    /**
     * Holds view callbacks and fetches in the order they happened, so one string comparison checks
     * both which calls came and their order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The listener the presenter handed to the most recent fetch; each `presenter()` fetch
     * overwrites it.
     */
    private IStatementInteractor.OnStatementFinishedListener pending;

    private final IStatementView view = new IStatementView() {
        @Override public void showProgress() { calls.add("progress"); }
        @Override public void hideProgress() { calls.add("hide"); }
        @Override public void displayStatement(File pdfFile) { calls.add("statement " + pdfFile.getName()); }
        @Override public void displayError(String error) { calls.add("error"); }
    };

    /**
     * The interactor never answers by itself: it records "fetch <folio>" and stores the listener,
     * so nothing reaches the view until the test calls `pending`.
     */
    private StatementPresenterImpl presenter() {
        return new StatementPresenterImpl(RuntimeEnvironment.getApplication(), view, (folio, listener) -> {
            calls.add("fetch " + folio);
            pending = listener;
        });
    }

    /**
     * A response whose `AccountSummaryPdf` is non-empty, so the success path has a file to
     * display.
     */
    private static StatementResponse statement() {
        return new Gson().fromJson("{\"AccountSummaryPdf\":\"JVBERi0xLjQ=\"}", StatementResponse.class);
    }

    @Test
    public void statementIsShownOrTheErrorAndNothingAfterTheScreenIsGone() {
        StatementPresenterImpl shown = presenter();
        shown.getStatement("1001");
        pending.onSuccess(statement());
        // On success the progress is hidden before the statement is shown, and the shown file is
        // named AccountSummary.pdf.
        assertEquals("[progress, fetch 1001, hide, statement AccountSummary.pdf]", calls.toString());

        calls.clear();
        shown.getStatement("1001");
        pending.onError("500");
        // On error the order reverses: the error comes before the hide.
        assertEquals("[progress, fetch 1001, error, hide]", calls.toString());

        calls.clear();
        StatementPresenterImpl closed = presenter();
        closed.getStatement("1001");
        closed.onDestroy();
        pending.onSuccess(statement());
        pending.onError("late");
        // After `onDestroy`, neither a late success nor a late error reaches the view, so only the
        // calls made before it remain.
        assertEquals("[progress, fetch 1001]", calls.toString());
    }

    @Test
    public void anEmptyStatementShowsTheError() {
        presenter().getStatement("1001");
        // Parsing "{}" leaves `AccountSummaryPdf` unset, so the presenter hides the progress and
        // reports an error instead of a file.
        pending.onSuccess(new Gson().fromJson("{}", StatementResponse.class));
        assertEquals("[progress, fetch 1001, hide, error]", calls.toString());
    }

    @Test
    public void amountsAreUsDollarsAndOtherTextStaysAsItIs() {
        // A grouped amount with one decimal is parsed and written with two decimals: "1,234.5"
        // becomes "$1,234.50".
        assertEquals("$1,234.50", StringUtils.formatMoney("1,234.5"));
        // The minus sign goes before the dollar sign.
        assertEquals("-$3.00", StringUtils.formatMoney("-3"));
        assertEquals("", StringUtils.formatMoney(null));
        // Text that is not a number comes back unchanged.
        assertEquals("n/a", StringUtils.formatMoney("n/a"));
    }

    @Test
    public void namesAreProperCasedAcrossARepeatedSpace() {
        // The double space collapses to one, and each word gets a capital letter.
        assertEquals("Ana Sol", StringUtils.properCase("ana  sol"));
    }
}
