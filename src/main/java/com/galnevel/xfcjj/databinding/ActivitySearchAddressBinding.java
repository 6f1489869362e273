/*
 * Abstract base that exposes a keyword field, a search view, a scope radio group, its world option
 * and a result list as public final views. The constructor stores these and forwards the remaining
 * arguments to StaticViewBinding.
 */
package com.galnevel.xfcjj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchAddressBinding extends StaticViewBinding {

    @NonNull
    public final EditText keywordEditText;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final RadioGroup scopeGroup;

    @NonNull
    public final RadioButton worldRadio;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Each parameter is stored into the field of the same name, so this order only has to match
     * the positional arguments in ActivitySearchAddressBindingImpl: keyword, search, group, world
     * radio, list.
     */
    protected ActivitySearchAddressBinding(final Object bindingComponent, View root, final int localFieldCount,
                                           final EditText keywordEditText,
                                           final TextView searchButton,
                                           final RadioGroup scopeGroup,
                                           final RadioButton worldRadio,
                                           final RecyclerView resultList) {
        super(bindingComponent, root, localFieldCount);
        this.keywordEditText = keywordEditText;
        this.searchButton = searchButton;
        this.scopeGroup = scopeGroup;
        this.worldRadio = worldRadio;
        this.resultList = resultList;
    }
}
