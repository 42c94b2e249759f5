// Stands in for LoadSir's Transport (com.kingja.loadsir, not served): changes a status page's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
