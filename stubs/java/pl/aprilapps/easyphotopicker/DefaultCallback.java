// Stand-in for the EasyImage library's DefaultCallback: receives the picked image; an error or a
// cancel is ignored unless overridden.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
