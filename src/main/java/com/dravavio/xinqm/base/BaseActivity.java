package com.dravavio.xinqm.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.ui.TitleBar;

/**
 * Common parent of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * For the screens that are one list under a title bar (the choosers, the documents).
     */
    protected void setListContent(String title, RecyclerView.Adapter<?> adapter) {
        setContentView(R.layout.activity_choose_list);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
