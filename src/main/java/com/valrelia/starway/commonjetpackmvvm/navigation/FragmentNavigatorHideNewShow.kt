/*
 * Navigates between fragment destinations without removing fragments. Going forward hides the
 * current primary navigation fragment and caps it at STARTED, then adds or shows the target and
 * caps it at RESUMED. Going back does the same in reverse, using the back-stack entry just below
 * popUpTo as the target. Both paths build a single transaction with reordering allowed, commit it
 * and execute it at once. They fall back to commitAllowingStateLoss only when commit itself threw.
 * navigate then pushes the entries onto the navigator state, which popBackStack later reads to
 * find its target.
 */
package com.valrelia.starway.commonjetpackmvvm.navigation

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("fragment")
class FragmentNavigatorHideNewShow(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    companion object {
        private const val TAG = "FragmentNavigatorHideNewShow"
    }

    /**
     * Uses the fragment's manager tag first; otherwise reads the destination id stored in its
     * arguments, where 0 (key absent) counts as no tag. For example, an untagged fragment with
     * stored id 2131 yields "2131". A null result keeps the fragment from being hidden by the
     * callers.
     */
    private fun getFragmentTag(fragment: Fragment): String? {
        val tag = fragment.tag
        if (tag != null) return tag

        val args = fragment.arguments
        if (args != null) {
            val destinationId = args.getInt("android-support-nav:fragment:destinationId").takeIf { it != 0 }
            return destinationId?.toString()
        }

        return null
    }

/**
 * Builds the fragment through the manager's FragmentFactory with the context's class loader and
 * attaches args as its arguments.
 */
override fun instantiateFragment(
    context: Context,
    fragmentManager: FragmentManager,
    className: String,
    args: Bundle?
): Fragment {
    val fragment = fragmentManager.fragmentFactory.instantiate(
        context.classLoader,
        className
    )
    fragment.arguments = args
    return fragment
}

override fun navigate(
    entries: List<NavBackStackEntry>,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?
) {
    Log.d(TAG, "navigate() called with ${entries.size} entries")

    // Returning here leaves the transaction uncommitted and the entries off the navigator state.
    if (entries.isEmpty() || fragmentManager.isStateSaved) {
        Log.w(TAG, "navigate: entries is empty or state saved")
        return
    }

    val transaction = fragmentManager.beginTransaction()
    // Read once before the loop, so every entry is compared with the fragment that was primary
    // when navigate began, not one made primary by an earlier entry.
    val currentFragment = fragmentManager.primaryNavigationFragment

    // 设置动画
    navOptions?.let {
        val enterAnim = it.enterAnim
        val exitAnim = it.exitAnim
        val popEnterAnim = it.popEnterAnim
        val popExitAnim = it.popExitAnim

        // -1 marks an unset animation, and unset slots become 0 once any slot is set; for example,
        // only enterAnim set gives (enterAnim, 0, 0, 0).
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            transaction.setCustomAnimations(
                if (enterAnim != -1) enterAnim else 0,
                if (exitAnim != -1) exitAnim else 0,
                if (popEnterAnim != -1) popEnterAnim else 0,
                if (popExitAnim != -1) popExitAnim else 0
            )
        }
    }

    entries.forEach { entry ->
        val destination = entry.destination as FragmentNavigator.Destination
        // The destination id string is the fragment tag, so a destination keeps at most one tagged
        // fragment, which is found and reused on later navigations.
        val tag = destination.id.toString()
        val className = destination.className

        Log.d(TAG, "Navigating to: $tag (${destination.className})")

        // 隐藏当前可见的 Fragment（如果不是目标 Fragment）
        if (currentFragment != null && currentFragment.isAdded) {
            val currentTag = getFragmentTag(currentFragment)
            // Navigating to the destination that is already primary leaves it visible instead of
            // hiding it.
            if (currentTag != null && currentTag != tag) {
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                transaction.hide(currentFragment)
                Log.d(TAG, "Hiding current fragment: $currentTag")
            }
        }

        // 查找或创建目标fragment
        var fragment = fragmentManager.findFragmentByTag(tag)

        // There are three cases: no fragment under the tag creates and adds one, a found but
        // detached one is added again, and an added one is only shown.
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager,
                className, entry.arguments)
            fragment.arguments = entry.arguments
            transaction.add(containerId, fragment, tag)
            Log.d(TAG, "Added new fragment: $tag")
        } else if (!fragment.isAdded) {
            transaction.add(containerId, fragment, tag)
            Log.d(TAG, "Re-added fragment: $tag")
        } else {
            transaction.show(fragment)
            Log.d(TAG, "Showed existing fragment: $tag")
        }

        // 设置目标fragment的最大生命周期为RESUMED
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

        // 设置为主导航fragment
        transaction.setPrimaryNavigationFragment(fragment)
    }

    // 处理共享元素
    (navigatorExtras as? FragmentNavigator.Extras)?.let { extras ->
        extras.sharedElements.forEach { (view, name) ->
            transaction.addSharedElement(view, name)
        }
    }

    // 启用事务排序
    transaction.setReorderingAllowed(true)

    // Separates a throw from commit, which gets the state-loss retry, from a throw in
    // executePendingTransactions after a successful commit, which must not commit the same
    // transaction twice.
    var committed = false
    try {
        // 提交事务
        transaction.commit()
        committed = true
        fragmentManager.executePendingTransactions()
        Log.d(TAG, "Fragment transaction committed successfully")
    } catch (e: IllegalStateException) {
        Log.e(TAG, "Failed to commit fragment transaction", e)
        if (!committed) {
            transaction.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    // Entries are pushed only after the transaction ran; popBackStack looks up its target in this
    // back stack.
    entries.forEach { state.push(it) }
}

/**
 * Popping only hides the current fragment and shows the fragment of the entry below popUpTo. No fragment is removed
 * here.
 */
override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
    Log.d(TAG, "popBackStack() called")

    if (fragmentManager.isStateSaved) {
        Log.w(TAG, "popBackStack: FragmentManager state saved")
        return
    }

    val transaction = fragmentManager.beginTransaction()
    val currentFragment = fragmentManager.primaryNavigationFragment

    // 找到目标fragment并显示它
    val backStack = state.backStack.value
    // With back stack [A, B, C] and popUpTo C, the index is 2 and the target is B's id. If popUpTo
    // is first or missing, getOrNull gives null, so a tagged current fragment is still hidden.
    val targetTag = backStack.getOrNull(backStack.indexOf(popUpTo) - 1)?.destination?.id?.toString()
    Log.d(TAG, "Popping back to: $targetTag")

    // 隐藏当前fragment
    if (currentFragment != null && currentFragment.isAdded) {
        val currentTag = getFragmentTag(currentFragment)
        if (currentTag != null && currentTag != targetTag) {
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            transaction.hide(currentFragment)
            Log.d(TAG, "Hiding current fragment on pop: $currentTag")
        }
    }

    // 显示目标fragment
    val targetFragment = fragmentManager.findFragmentByTag(targetTag)
    // When the target is missing or not added, only the hide runs, so no fragment is shown.
    if (targetFragment != null && targetFragment.isAdded) {
        transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
        transaction.show(targetFragment)
        transaction.setPrimaryNavigationFragment(targetFragment)
        Log.d(TAG, "Showing target fragment on pop: $targetTag")
    } else {
        Log.w(TAG, "Target fragment not found on pop: $targetTag")
    }

    transaction.setReorderingAllowed(true)

    // The same commit-once rule as in navigate applies here.
    var committed = false
    try {
        transaction.commit()
        committed = true
        fragmentManager.executePendingTransactions()
        Log.d(TAG, "Pop back stack transaction committed successfully")
    } catch (e: IllegalStateException) {
        Log.e(TAG, "Failed to commit fragment transaction in popBackStack", e)
        if (!committed) {
            transaction.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    // Runs after the hide/show transaction; any exception is logged and swallowed, so the pop
    // itself does not fail.
    try {
        super.popBackStack(popUpTo, savedState)
    } catch (e: Exception) {
        Log.e(TAG, "Super popBackStack failed", e)
    }
}
}
