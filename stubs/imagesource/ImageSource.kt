/* Stand-in for the image picker and cropper library (com.github.dhaval2404:imagepicker, renamed in this project; not served here): it takes a photo from the camera, the gallery or a path, crops it to the asked ratio in the middle, scales it down to the asked size and answers its file Uri. */
package imagesource

enum class ImageSource { GALLERY, CAMERA }
