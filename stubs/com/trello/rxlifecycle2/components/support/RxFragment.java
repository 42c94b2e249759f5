// Stands in for RxLifecycle2's RxFragment (com.trello.rxlifecycle2:rxlifecycle-components): the
// served 2.2.2 AAR is built on the old support library, the app on androidx. No caller binds a
// stream to the fragment's lifecycle, so it is a plain androidx Fragment.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
