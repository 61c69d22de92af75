/*
 * Checks article navigation. A home list item opens the detail screen for the article at the same
 * repository index. The second header opens the techniques screen, whose list is a slice of the
 * repository and whose items open their own articles.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.data.DataRepository;
import com.drameria.chi.menu.entity.DataModel;
import com.wfbsd.ncgr.xsghn.R;

import org.junit.Test;

public class ArticlesTest extends AppTest {

    @Test
    public void homeArticleOpensItsDetail() throws Exception {
        RecyclerView rv = main(0).findViewById(R.id.rv);
        // Item 2 is compared with repository model 2, so the home list is expected in repository
        // order.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        ArticleDetailActivity detail = launch(nextStarted());
        DataModel article = DataRepository.getAllModels().get(2);
        assertEquals(article.title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(article.content, ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void secondHeaderOpensTechniquesAndItsArticles() throws Exception {
        MainActivity activity = main(0);
        activity.findViewById(R.id.img2).performClick();
        idle();
        Intent intent = nextStarted();
        // The second header passes 2 in the "click" extra, which the techniques screen uses to
        // pick its title and its slice.
        assertEquals(2, intent.getIntExtra("click", 0));
        MoreActivity more = launch(intent);
        assertEquals("养猪技术", more.topbar.getTitleView().getText().toString());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) more.rv.getAdapter();
        // subList(60, 100) means models 60 to 99, so list position 1 below is model 61.
        assertEquals(DataRepository.getAllModels().subList(60, 100), adapter.getData());

        more.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The article travels to the detail screen as a serialized DataModel in the "model" extra.
        DataModel opened = (DataModel) nextStarted().getSerializableExtra("model");
        assertEquals(DataRepository.getAllModels().get(61).title, opened.title);
    }
}
