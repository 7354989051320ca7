/*
 * Finds views among a list of child objects held by a runtime object, which is reached by
 * reflection through a class chosen by API level. All class and member names come from encoded
 * constants. createFinderTarget resolves the class and the object returned by its static
 * no-argument method. The helpers then read the object's children field, its name list and its
 * per-view name lookup. Where reflection through the name methods fails, they fall back to the
 * field. findPrimaryView returns the last child. findViewInActivity searches the last few names
 * for a keyword, then falls back to the entry placed right after the activity's decor parent.
 */
package com.ec.ke.shen;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.ec.union.ad.sdk.Ut;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 页面找控件的方式
 */
public class ViewLocator {

    /**
     * Every reflective lookup in this class depends on these decoded names, which are computed
     * once when the class loads.
     */
    private static final String legacyClassName = Ut.deCode("");
    private static final String legacyMethodName = Ut.deCode("");
    private static final String modernClassName = Ut.deCode("");
    private static final String modernMethodName = Ut.deCode("");
    private static final String childNamesMethod = Ut.deCode("");
    private static final String viewByNameMethod = Ut.deCode("");
    private static final String viewNameMethod = Ut.deCode("");
    private static final String childrenField = Ut.deCode("");
    private static final String defaultViewName = Ut.deCode("");

    /**
     * The API level is read once. It decides which class and method pair is used and whether the
     * children field is read as a list or as an array.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;

    /**
     * Returns null when the target cannot be resolved or its child list is empty or unreadable.
     */
    public static View findPrimaryView() {
        final FinderTarget finderTarget = createFinderTarget();
        Class<?> activityGroupClazz = finderTarget.getTargetClass();
        Object activityGroupObj = finderTarget.getTargetObject();

        View view = null;
        if (activityGroupClazz != null && activityGroupObj != null) {
            // logViews does work only when DebugLog is enabled, so the dump costs nothing
            // otherwise.
            logViews(activityGroupClazz, activityGroupObj);
            view = findLastView(activityGroupClazz, activityGroupObj);
        }
        DebugLog.log(Ut.deCode("") + view);
        return view;
    }

    static View findViewInActivity(final Activity activity, final String viewName) {
        final FinderTarget finderTarget = createFinderTarget();
        Class<?> activityGroupClazz = finderTarget.getTargetClass();
        Object activityGroupObj = finderTarget.getTargetObject();

        View view = null;
        if (activityGroupClazz != null && activityGroupObj != null) {
            logViews(activityGroupClazz, activityGroupObj);
            // Only the last three names are checked. With five names, for example, indices 4, 3
            // and 2 are tried, in that order.
            view = findViewByKeyword(activityGroupClazz, activityGroupObj, viewName, 3);
            if (activity != null) {
                // The decor view's parent is the object compared by identity against the child
                // entries in findViewAfter.
                final ViewParent currentParent = activity.getWindow().getDecorView().getParent();
                if (view == null) {
                    // This fallback runs only when the keyword search found nothing and an
                    // activity was given. It succeeds only if that parent is second to last in the
                    // list.
                    view = findViewAfter(activityGroupClazz, activityGroupObj, currentParent);
                }
            }
        }
        DebugLog.log(Ut.deCode("") + view);
        return view;
    }

    /**
     * Builds a debug text of each name and its view, walking from the last entry to the first. It
     * tries the reflective name methods first and, if any step throws, builds the text again
     * through the field-based helpers.
     */
    private static String dumpViews(Class<?> activityGroupClazz, Object activityGroupObj) {
        final StringBuilder sb = new StringBuilder();
        boolean isDumpComplete = false;
        try {
            final String[] viewsName = (String[]) activityGroupClazz.getMethod(childNamesMethod).invoke(activityGroupObj);
            for (int i = viewsName.length - 1; i >= 0; i--) {
                final View view = (View) activityGroupClazz.getMethod(viewByNameMethod, String.class).invoke(activityGroupObj, viewsName[i]);
                sb.append(Ut.deCode("") + viewsName[i] + Ut.deCode("") + view + Ut.deCode(""));
            }
            isDumpComplete = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isDumpComplete) {
            final String[] viewsName = getViewNames(activityGroupClazz, activityGroupObj);
            for (int i = viewsName.length - 1; i >= 0; i--) {
                final View view = findViewByName(activityGroupClazz, activityGroupObj, viewsName[i]);
                sb.append(Ut.deCode("") + viewsName[i] + Ut.deCode("") + view + Ut.deCode(""));
            }
        }
        return sb.toString();
    }

    private static void logViews(Class<?> activityGroupClazz, Object activityGroupObj) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(dumpViews(activityGroupClazz, activityGroupObj));
        }
    }

    /**
     * Scans the child entries in order and returns the first whose looked-up name equals viewName.
     * A null name, an unreadable list or no match gives null.
     */
    private static View findViewByName(Class<?> activityGroupClazz, Object activityGroupObj, String viewName) {
        View targetView = null;
        final Object[] viewList = getChildViews(activityGroupClazz, activityGroupObj);
        if (viewList != null && viewName != null) {
            for (Object view : viewList) {
                final String currentViewName = getViewName(activityGroupClazz, activityGroupObj, view);
                if (viewName.equals(currentViewName)) {
                    targetView = ViewResolver.toView(view);
                    break;
                }
            }
        }
        return targetView;
    }

    private static String getViewName(Class<?> activityGroupClazz, Object activityGroupObj, Object view) {
        String viewName = null;
        if (activityGroupClazz != null && activityGroupObj != null && view != null) {
            try {
                // The name method is looked up as a declared member taking the resolver's view
                // class, and it is called with a null receiver, so it has to be static.
                final Method method = activityGroupClazz.getDeclaredMethod(viewNameMethod, ViewResolver.getViewClass());
                method.setAccessible(true);
                if (method != null) {
                    viewName = (String) method.invoke(null, view);
                } else {
                    viewName = defaultViewName;
                }
            } catch (Exception e) {
                // On any failure the name stays null, and a null name never matches in
                // findViewByName.
                e.printStackTrace();
            }
        }
        return viewName;
    }

    private static View findViewByKeyword(Class<?> activityGroupClazz, Object activityGroupObj, String keyword, int max) {
        View targetView = null;
        boolean isSearched = false;
        // The reflective path needs a non-null keyword whose trimmed form differs from the decoded
        // constant.
        if (activityGroupClazz != null && activityGroupObj != null && keyword != null && !keyword.trim().equals(Ut.deCode(""))) {
            try {
                final String[] names = (String[]) activityGroupClazz.getMethod(childNamesMethod).invoke(activityGroupObj);
                int remaining;
                // max limits how many names are checked. With ten names, a max of 3 checks three
                // of them; a max of 0, a negative max or one above the length checks them all.
                if (max > 0 && max <= names.length) {
                    remaining = max;
                } else {
                    remaining = names.length;
                }
                // This is a substring match, and the walk starts from the end, so the entry
                // furthest down the list wins.
                for (int i = names.length - 1; i >= 0 && remaining > 0; i--, remaining--) {
                    if (names[i].indexOf(keyword) != -1) {
                        targetView = (View) activityGroupClazz.getMethod(viewByNameMethod, String.class).invoke(activityGroupObj, names[i]);
                        break;
                    }
                }
                // isSearched is set only when no exception occurred, so a clean miss does not
                // trigger the fallback.
                isSearched = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The fallback runs after a reflective failure or rejected inputs. Its own null check on
        // the keyword means a null keyword still finds nothing.
        if (!isSearched) {
            final String[] names = getViewNames(activityGroupClazz, activityGroupObj);
            // This applies the same capping rule as above, this time to the names read through the
            // field.
            if (max <= 0 || max > names.length) {
                max = names.length;
            }
            for (int i = names.length - 1; i >= 0 && max > 0; i--, max--) {
                if (keyword != null && names[i] != null && names[i].indexOf(keyword) != -1) {
                    targetView = findViewByName(activityGroupClazz, activityGroupObj, names[i]);
                    break;
                }
            }
        }
        DebugLog.log(Ut.deCode("") + targetView);
        return targetView;
    }

    /**
     * Returns the last entry only when the second-to-last entry is, by identity, the given object.
     * Otherwise nothing is found.
     */
    private static View findViewAfter(Class<?> activityGroupClazz, Object activityGroupObj, Object findPrevView) {
        Object view = null;
        if (activityGroupClazz != null && activityGroupObj != null && findPrevView != null) {
            final Object[] viewList = getChildViews(activityGroupClazz, activityGroupObj);
            final int viewListLength = viewList != null ? viewList.length : 0;
            if (viewListLength >= 2 && viewList[viewListLength - 2] == findPrevView) {
                view = viewList[viewListLength - 1];
            }
        }
        return ViewResolver.toView(view);
    }

    private static FinderTarget createFinderTarget() {
        String className = null;
        String methodName = null;
        // API levels 14 to 16 use the legacy pair and 17 and above use the modern pair. Below 14,
        // both names stay null, the target has a null class and a null object, and every public
        // lookup returns null.
        if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            className = legacyClassName;
            methodName = legacyMethodName;
        } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            className = modernClassName;
            methodName = modernMethodName;
        }
        Object currentActivityObj = null;
        Class<?> currentActivityClazz = null;
        if (className != null && methodName != null) {
            try {
                currentActivityClazz = Class.forName(className);
                if (currentActivityClazz != null) {
                    final Method method = currentActivityClazz.getMethod(methodName);
                    // The static no-argument method is called with a null receiver. Its result is
                    // the object that all later reflection reads from.
                    currentActivityObj = method != null ? method.invoke(null, new Object[]{}) : null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new FinderTarget(currentActivityClazz, currentActivityObj);
    }

    private static String[] getViewNames(Class<?> activityGroupClazz, Object activityGroupObj) {
        // Starting with an empty array lets callers loop with no null check when the field cannot
        // be read.
        String[] viewsName = new String[0];
        final Object[] viewList = getChildViews(activityGroupClazz, activityGroupObj);
        if (viewList != null) {
            viewsName = new String[viewList.length];
            int i = 0;
            for (Object view : viewList) {
                // An entry can be null when its name lookup fails. findViewByKeyword's fallback
                // skips such entries.
                viewsName[i++] = getViewName(activityGroupClazz, activityGroupObj, view);
            }
        }
        return viewsName;
    }

    private static Object[] getChildViews(Class<?> activityGroupClazz, Object activityGroupObj) {
        Object[] result = null;
        if (activityGroupClazz != null && activityGroupObj != null) {
            try {
                final Field viewsField = activityGroupClazz.getDeclaredField(childrenField);
                viewsField.setAccessible(true);
                // From KitKat on, the field is read as an ArrayList and copied into an array;
                // earlier versions read it directly as an array. A type mismatch throws, the catch
                // below handles it, and the result stays null.
                if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                    result = ((ArrayList<?>) viewsField.get(activityGroupObj)).toArray();
                } else {
                    result = (Object[]) viewsField.get(activityGroupObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Takes the last entry of the child list and converts it, giving null when the list is empty
     * or unreadable.
     */
    private static View findLastView(Class<?> activityGroupClazz, Object activityGroupObj) {
        Object lastView = null;
        if (activityGroupClazz != null && activityGroupObj != null) {
            final Object[] viewList = getChildViews(activityGroupClazz, activityGroupObj);
            if (viewList != null && viewList.length > 0) {
                lastView = viewList[viewList.length - 1];
            }
        }
        return ViewResolver.toView(lastView);
    }
}
