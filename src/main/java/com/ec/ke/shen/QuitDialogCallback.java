/*
 * Single action run by a quit dialog button after the dialog has dismissed itself.
 */
package com.ec.ke.shen;

interface QuitDialogCallback {

    void onButtonClick();
}
