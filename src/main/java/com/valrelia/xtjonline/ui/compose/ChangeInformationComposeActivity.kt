/*
 * Builds the account settings screen as a single composable. It seeds its state from the stored
 * user info and local settings, and writes changes back through the view model or the stored
 * preferences. Changing the avatar runs as a chain of flags and launchers: a bottom-sheet choice
 * sets a permission flag, the permission composable sets openCamera or launches a picker, every
 * image path ends in the shared crop launcher, and the cropped file goes to model.uploadAvater.
 * The upload result triggers updateUserAvatar, and that result, like a nickname change, is saved
 * into the stored user and copied into the avatar and name states. The phone number is fetched
 * again each time the screen resumes, and logout clears the stored session before restarting
 * MainActivity.
 */
package com.valrelia.xtjonline.ui.compose

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.library.common.base.appViewModel
import com.library.common.base.bean.Data
import com.library.common.base.bean.UserInfoBean
import com.library.common.ext.getUser
import com.library.common.ext.isOffVibrator
import com.library.common.ext.isOffWatchLessonGetPointHint
import com.library.common.ext.isPushSwitchOpen
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.saveUser
import com.library.common.ext.setLocationId
import com.library.common.ext.setOffVibrator
import com.library.common.ext.setOffWatchLessonGetPointHint
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushSettingCallback
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.ui.compose.widget.CenterTextToolBar
import com.valrelia.xtjonline.ui.compose.widget.ChangeDownloadPathDialog
import com.valrelia.xtjonline.ui.compose.widget.RequestMultiPermissionCompose
import com.valrelia.xtjonline.ui.compose.widget.RequestPermissionSingle
import com.valrelia.xtjonline.ui.compose.widget.ShowChangeNickNameDialog
import com.valrelia.xtjonline.utils.ClipboardUtils
import com.valrelia.xtjonline.utils.ExternalSdCardUtil
import com.valrelia.xtjonline.viewmodel.ChangeInformationViewModel
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Draws the settings list and hosts the dialogs, the avatar bottom sheet and the activity-result
 * launchers it needs. It must run inside ChangeInformationComposeActivity, because it uses that
 * activity as its context for launches and finishes it on logout. The default model comes from
 * viewModel(), so it belongs to that activity and survives recomposition and configuration
 * changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeInformationContent(model: ChangeInformationViewModel = viewModel()) {
    // The cast throws a ClassCastException when the lifecycle owner is not this activity, for
    // example when the content is hosted by a fragment or by a different activity.
    val context = LocalLifecycleOwner.current as ChangeInformationComposeActivity

    // Each of these three results stays null until its LiveData first delivers a value, so every
    // reader below does nothing while it is null.
    val updateAvatarResult by model.uploadAvaterResult.observeAsState()
    val updateUserInfoResult by model.updateUserNickNameOrAvatarResult.observeAsState()
    val bindPhoneResult by model.phoneNumberResult.observeAsState()

    // Plain remember, not saveable: the number starts empty and is filled from bindPhoneResult, so
    // the phone row shows nothing until the first fetch returns.
    var phoneNumber by remember { mutableStateOf("") }

    // Collecting the lifecycle state as Compose state makes the effect keyed on it run again on
    // each state change. This is how the phone number is refreshed after the user returns from the
    // change-phone screens.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // These initial values are read from stored settings when the composable first enters
    // composition. After that each switch keeps its own state and writes changes straight back to
    // storage.
    val cachePath = remember { mutableStateOf(ExternalSdCardUtil.getStorageTypeName()) }
    val pushNotificationEnabled = remember { mutableStateOf(isPushSwitchOpen()) }
    val vibrationOff = remember { mutableStateOf(isOffVibrator()) }
    // These are request flags, not grant results. Setting one composes the matching permission
    // request further down, and that request's callbacks clear the flag again.
    val cameraPermission = remember { mutableStateOf(false) }
    val storagePermission = remember { mutableStateOf(false) }
    val commistionOff = remember { mutableStateOf(isOffWatchLessonGetPointHint()) }
    // The false argument is skipPartiallyExpanded, so the sheet is allowed to open in its
    // partially expanded state.
    val sheetState = rememberModalBottomSheetState(false)
    var showAvatarSelector by remember { mutableStateOf(false) }
    // The sheet exists only while this flag is true. A swipe down or a tap outside reaches
    // onDismissRequest and clears the flag, and each option below also clears it before acting.
    if (showAvatarSelector) {
        ModalBottomSheet(
            onDismissRequest = {
                showAvatarSelector = false
            },
            sheetState = sheetState,
            dragHandle = ChangeInformationLambdas.dragHandleLambda
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(Color.White)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each option is a 56dp row whose whole area is the click target, with a 0.5dp
                    // divider drawn between the two options.
                    Box(modifier = Modifier
                        .height(56.dp)
                        .clickable {
                            // The sheet is hidden and the camera request flag is set in the same
                            // click. The permission block further down sees the flag on the next
                            // recomposition.
                            showAvatarSelector = false
                            cameraPermission.value = true
                        }) {
                        Text(
                            text = "拍照",
                            fontSize = 16.sp,
                            color = Color(0xFF126EFD),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                        )
                    }
                    Spacer(modifier = Modifier
                        .background(Color(0xFFE2E2E2))
                        .height(0.5.dp)
                        .fillMaxWidth())
                    Box(modifier = Modifier
                        .height(56.dp)
                        .clickable {
                            // Same hand-off as the camera option, but through storagePermission.
                            // On Android 13 and above that flag skips the permission request and
                            // opens the photo picker directly.
                            showAvatarSelector = false
                            storagePermission.value = true
                        }) {
                        Text(
                            text = "从相册选择",
                            fontSize = 16.sp,
                            color = Color(0xFF126EFD),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                        )
                    }
                }
                // The cancel button sits apart from the options, 8dp below them, and only hides
                // the sheet.
                Box(modifier = Modifier
                    .padding(15.dp, 8.dp, 15.dp, 0.dp)
                    .height(56.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .background(Color.White)
                    .clickable {
                        showAvatarSelector = false
                    }) {
                    Text(
                        text = "取消",
                        fontSize = 16.sp,
                        color = Color(0xFF126EFD),
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }

    // LaunchedEffect also runs on first composition, so the number is fetched on first display if
    // the state is already RESUMED. It is fetched again on every later return to RESUMED, for
    // example from VerifyOldPhoneComposeActivity or from the background. The answer comes back
    // through phoneNumberResult and is copied into phoneNumber.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            model.updateUserMobile()
        }
    }
    // Read once from the stored account. A missing user or avatar gives "", which makes the avatar
    // row show the default drawable. Later changes arrive only through updateUserInfoResult.
    val avatar = remember {
        val userInfo = getUser()
        val avatar = userInfo?.data?.loginByAccount?.avatar ?: ""
        mutableStateOf(avatar)
    }

    // Falls back to a fixed placeholder name when no account is stored.
    val userName = remember {
        val userInfo = getUser()
        val userName = userInfo?.data?.loginByAccount?.nickName ?: "示例用户"
        mutableStateOf(userName)
    }

    val openNameDialog = remember {
        mutableStateOf(false)
    }

    // The first callback closes the dialog. The second sends the entered name to the view model,
    // and the new name reaches the screen only when updateUserInfoResult delivers.
    if (openNameDialog.value) {
        ShowChangeNickNameDialog({ openNameDialog.value = false }, {
            model.updateUserNickName(it)
        })
    }

    val openCacheDialog = remember {
        mutableStateOf(false)
    }

    // On dismiss the storage type name is read again, so the row label follows whatever path the
    // dialog stored. The dialog is given the removable card path found on the device.
    if (openCacheDialog.value) {
        ChangeDownloadPathDialog({
            openCacheDialog.value = false
            cachePath.value = ExternalSdCardUtil.getStorageTypeName()
        }, ExternalSdCardUtil.getExternalSdCardPath(context))
    }
    // Runs on every recomposition while a result is held. Assigning an equal string to the state
    // does not schedule another recomposition, so this line does not loop.
    bindPhoneResult?.let { phoneNumber = it }
    // This runs in an effect keyed on the result, so it runs once for each new value the LiveData
    // delivers. Only the statuses "success" and "false" are handled; any other status does
    // nothing. On success the uploaded URL is passed to updateAvatar, whose outcome arrives
    // through updateUserInfoResult.
    LaunchedEffect(updateAvatarResult) {
        updateAvatarResult?.let {
            if (it.status == "success") {
                model.updateUserAvatar(it.data.url)
            } else if (it.status == "false") {
                ToastUtils.showShort("上传头像失败")
            }
        }
    }
    // Needs a stored account, because the !! throws when none is present. The stored login record
    // is copied with only avatar and nickName replaced, wrapped in a new UserInfoBean and saved,
    // so every other field carries over from the previous copy. The same two values then go into
    // userName and avatar, and the rows redraw. This code sits outside an effect, so it repeats on
    // each recomposition while the LiveData holds a result, writing the same values each time.
    updateUserInfoResult?.let {
        val userInfo = getUser()
        val temp = userInfo?.data?.loginByAccount
        val data = temp!!.copy(avatar = it.avatar, nickName = it.nickname)
        val newUserInfoBean = UserInfoBean(Data(data))
        saveUser(newUserInfoBean)
        userName.value = it.nickname
        avatar.value = it.avatar
    }

    // Uri.EMPTY until the camera is launched. The MediaStore row stored here is read back by the
    // camera result handler, so it must not be replaced between launch and result; it is saved
    // with the activity's state, so a recreation while the camera is open keeps it.
    var takeUri = rememberSaveable { mutableStateOf<Uri>(Uri.EMPTY) }

    // Shared by the camera, gallery and photo-picker paths. On RESULT_OK the output Uri that UCrop
    // put into the result intent is uploaded. RESULT_ERROR shows a toast. Any other code, such as
    // the user backing out of the crop screen, is ignored and nothing is uploaded.
    val mUcropResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultUri = UCrop.getOutput(it.data!!)
            resultUri?.let { uri ->
                model.uploadAvater(uri)
            }
        } else if (it.resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("裁剪出错")
        }
    }

    // Handles the camera app's result for the MediaStore row created in the openCamera block. The
    // content Uri is turned into a File because the crop request here is built from a file Uri.
    val cameraActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val file = UriUtils.uri2File(takeUri.value)
            if (file == null) {
                ToastUtils.showShort("拍照失败")
                return@rememberLauncherForActivityResult
            }
            // Source and destination are the same file, so the cropped square overwrites the
            // captured photo in place. The crop is fixed to a 1:1 ratio and capped at 512 by 512
            // pixels.
            val sourceUri = Uri.fromFile(file)
            val intent = UCrop.of(sourceUri, sourceUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .withOptions(UCrop.Options())
                .getIntent(context)
            // The crop screen is launched from inside the camera callback, and its outcome arrives
            // in mUcropResultLauncher.
            mUcropResultLauncher.launch(intent)
        } else if (takeUri.value != Uri.EMPTY) {
            // When the camera returns anything other than RESULT_OK, the empty MediaStore row
            // inserted for it is deleted so no blank image is left behind, and takeUri is reset.
            // After a successful capture the row is kept.
            context.contentResolver.delete(takeUri.value, null, null)
            takeUri.value = Uri.EMPTY
        }
    }

    // Used below Android 13, after the ACTION_PICK intent. A null data Uri, meaning nothing was
    // picked, is ignored without any message, unlike the photo picker path, which shows a toast.
    val galleryActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.let { realPath ->
                val path = File(context.getExternalFilesDir("cropImage"), "IMG_${System.currentTimeMillis()}.jpg").path
                val newPath = Uri.parse(path).path.toString()

                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(newPath, options)
                // The picked content Uri is the crop source. The destination is a new timestamped
                // file in the app's "cropImage" external files directory, so the user's own
                // picture is never overwritten. For example, a pick at millisecond 1700000000000
                // writes IMG_1700000000000.jpg.
                val intent = UCrop.of(realPath, Uri.fromFile(File(newPath)))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(512, 512)
                    .withOptions(UCrop.Options())
                    .getIntent(context)
                mUcropResultLauncher.launch(intent)
            }
        }
    }

    // Photo picker path for Android 13 and above, which needs no storage permission. A null Uri
    // means the user closed the picker without choosing and shows a toast. Otherwise the crop
    // request is built the same way as in the gallery path.
    val pickMedia = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { realPath ->
            val path = File(context.getExternalFilesDir("cropImage"), "IMG_${System.currentTimeMillis()}.jpg").path
            val newPath = Uri.parse(path).path.toString()

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(newPath, options)
            val intent = UCrop.of(realPath, Uri.fromFile(File(newPath)))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .withOptions(UCrop.Options())
                .getIntent(context)
            mUcropResultLauncher.launch(intent)
        } ?: run {
            ToastUtils.showShort("图片选择失败")
        }
    }

    // Set only by the camera permission callbacks and consumed by the launch block that follows.
    val openCamera = remember {
        mutableStateOf(false)
    }

    // This block runs inside composition, not in a callback. A MediaStore row is inserted first so
    // the camera app has a content Uri to write the full-size photo to; without EXTRA_OUTPUT the
    // camera returns only a small thumbnail. A failed insert leaves Uri.EMPTY, and the result
    // handler then shows a toast. The flag is cleared after the launch, so the next recomposition
    // skips this block and the camera opens once per request.
    if (openCamera.value) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        takeUri.value = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: Uri.EMPTY
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takeUri.value)
        cameraActivityResultLauncher.launch(intent)
        openCamera.value = false
    }

    // On Android 13 and above only CAMERA is requested; below that, WRITE_EXTERNAL_STORAGE is
    // requested with it. In both branches the first callback only clears the flag. The second also
    // sets openCamera, and the launch block above acts on it in the next recomposition. Clearing
    // the flag removes the request composable from composition.
    if (cameraPermission.value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RequestPermissionSingle(Manifest.permission.CAMERA, "上传头像拍照", {
                cameraPermission.value = false
            }, {
                cameraPermission.value = false
                openCamera.value = true
            })
        } else {
            RequestMultiPermissionCompose(arrayListOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE), "上传头像拍照", {
                cameraPermission.value = false
            }, {
                openCamera.value = true
                cameraPermission.value = false
            })
        }
    }

    // On Android 13 and above no permission is requested. The flag is cleared before the picker is
    // launched from within composition, so the launch happens once. Below 13 the storage
    // permission is requested first, and the system gallery opens with ACTION_PICK once the
    // permission is granted.
    if (storagePermission.value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission.value = false
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            RequestPermissionSingle(Manifest.permission.WRITE_EXTERNAL_STORAGE, "上传头像从相册中选择图片", {
                storagePermission.value = false
            }, {
                galleryActivityResultLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                storagePermission.value = false
            })
        }
    }
    // The Box stacks the settings column and the bottom-aligned record number text. The text
    // therefore floats 48dp above the bottom edge, over whatever content lies beneath it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = Color.White)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CenterTextToolBar("个人设置")
                // Only these rows scroll. The toolbar above them stays fixed, and the logout
                // button sits after this column in the outer column.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Tapping anywhere in the row opens the avatar bottom sheet.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                showAvatarSelector = true
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "头像",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Row(
                            modifier = Modifier.padding(0.dp, 10.dp, 15.dp, 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty avatar string shows the bundled default image. Otherwise
                            // AsyncImage loads the stored avatar value, clipped to a 25dp circle.
                            if (avatar.value.isEmpty()) {
                                Image(
                                    painter = painterResource(R.drawable.default_avatar),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(0.dp, 0.dp, 5.dp, 0.dp)
                                        .width(25.dp)
                                        .height(25.dp)
                                        .clip(CircleShape)
                                )
                            } else {
                                AsyncImage(model = avatar.value,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(0.dp, 0.dp, 5.dp, 0.dp)
                                        .width(25.dp)
                                        .height(25.dp)
                                        .clip(CircleShape))
                            }
                            Image(
                                painter = painterResource(R.drawable.arrow_in_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(6.dp)
                                    .height(10.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                openNameDialog.value = true
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "昵称",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Row(
                            modifier = Modifier.padding(0.dp, 10.dp, 15.dp, 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = userName.value,
                                fontSize = 14.sp,
                                color = Color(0xFF262626),
                                modifier = Modifier.padding(0.dp, 0.dp, 5.dp, 0.dp)
                            )
                            Image(
                                painter = painterResource(R.drawable.arrow_in_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(6.dp)
                                    .height(10.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    // The number currently shown is passed on under "phoneStr". It is empty if the
                    // fetch has not returned yet.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                val bundle = Bundle()
                                bundle.putString("phoneStr", phoneNumber)
                                context.launchWithExtras(VerifyOldPhoneComposeActivity::class.java, bundle)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "更换手机号",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Row(
                            modifier = Modifier.padding(0.dp, 10.dp, 15.dp, 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = phoneNumber,
                                fontSize = 14.sp,
                                color = Color(0xFF262626),
                                modifier = Modifier.padding(0.dp, 0.dp, 5.dp, 0.dp)
                            )
                            Image(
                                painter = painterResource(R.drawable.arrow_in_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(6.dp)
                                    .height(10.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    // Opens the address screen. The row shows no value, only the arrow.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                context.launchFromActivity(ShoppingAddressComposeActivity::class.java)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "收货地址",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Image(
                            painter = painterResource(R.drawable.arrow_in_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp, 10.dp, 15.dp, 10.dp)
                                .width(6.dp)
                                .height(10.dp), contentScale = ContentScale.Crop)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The path row acts only when a removable card path is found. An
                                // empty result shows a toast instead.
                                if (ExternalSdCardUtil.getExternalSdCardPath(context).isNotEmpty()) {
                                    // Writing to the memory card needs all-files access from Android 11 on
                                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                                        // The dialog has only a confirm button, which opens this
                                        // app's all-files access settings page. Granting access
                                        // there does not reopen the path dialog; the user taps the
                                        // row again, and the check then passes.
                                        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                                        builder.setMessage("缓存课程到内存卡需要您同意允许访问所有文件权限")
                                        builder.setPositiveButton("确定") { _, _ ->
                                            context.startActivity(
                                                Intent(
                                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                                    Uri.parse("package:" + context.packageName)
                                                )
                                            )
                                        }
                                        builder.show()
                                    } else {
                                        // The path dialog opens here, and on dismiss it refreshes
                                        // cachePath.
                                        openCacheDialog.value = true
                                    }
                                } else {
                                    ToastUtils.showShort("未检测到其他存储路径")
                                }
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "视频离线下载路径",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Row(
                            modifier = Modifier.padding(0.dp, 10.dp, 15.dp, 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = cachePath.value,
                                fontSize = 14.sp,
                                color = Color(0xFF262626),
                                modifier = Modifier.padding(0.dp, 0.dp, 5.dp, 0.dp)
                            )
                            Image(
                                painter = painterResource(R.drawable.arrow_in_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(6.dp)
                                    .height(10.dp), contentScale = ContentScale.Crop)
                        }
                    }
                    // This row is not clickable itself; only the switch reacts to input.
                    Row(
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 15.dp, 0.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "接收新消息通知",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        // The switch state changes at once, and then the push SDK is enabled or
                        // disabled. Both callbacks are empty, so the result of the SDK call is not
                        // reflected on screen.
                        Switch(
                            checked = pushNotificationEnabled.value,
                            onCheckedChange = {
                                pushNotificationEnabled.value = it
                                if (pushNotificationEnabled.value) {
                                    PushAgent.getInstance(context).enable(object : UPushSettingCallback {
                                        override fun onSuccess() {}

                                        override fun onFailure(s: String?, s1: String?) {}
                                    })
                                } else {
                                    PushAgent.getInstance(context).disable(object : UPushSettingCallback {
                                        override fun onSuccess() {}

                                        override fun onFailure(s: String?, s1: String?) {}
                                    })
                                }
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color(0xFF0054FF),
                                checkedTrackColor = Color(0x110054FF),
                                checkedBorderColor = Color.Transparent,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color(0xFFE5E5E5),
                                uncheckedBorderColor = Color.Transparent
                            )
                        )
                    }

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 15.dp, 0.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "关闭振动",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        // The new value is stored at once through setOffVibrator, with no
                        // confirmation step.
                        Switch(
                            checked = vibrationOff.value,
                            onCheckedChange = {
                                vibrationOff.value = it
                                setOffVibrator(vibrationOff.value)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color(0xFF0054FF),
                                checkedTrackColor = Color(0x110054FF),
                                checkedBorderColor = Color.Transparent,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color(0xFFE5E5E5),
                                uncheckedBorderColor = Color.Transparent
                            )
                        )
                    }

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 15.dp, 0.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "关闭看课获得积分提示",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        // Same pattern for the point-hint setting, stored through
                        // setOffWatchLessonGetPointHint.
                        Switch(
                            checked = commistionOff.value,
                            onCheckedChange = {
                                commistionOff.value = it
                                setOffWatchLessonGetPointHint(it)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color(0xFF0054FF),
                                checkedTrackColor = Color(0x110054FF),
                                checkedBorderColor = Color.Transparent,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color(0xFFE5E5E5),
                                uncheckedBorderColor = Color.Transparent
                            )
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Only opens the account-deletion screen; nothing is cleared here.
                                context.launchFromActivity(LogoutComposeActivity::class.java)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "注销账号",
                            fontSize = 16.sp,
                            color = Color(0xFF262626),
                            modifier = Modifier.padding(16.dp, 10.dp, 0.dp, 10.dp)
                        )
                        Row(
                            modifier = Modifier.padding(0.dp, 10.dp, 15.dp, 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "请谨慎操作",
                                fontSize = 14.sp,
                                color = Color(0xFF262626),
                                modifier = Modifier.padding(0.dp, 0.dp, 5.dp, 0.dp)
                            )
                            Image(
                                painter = painterResource(R.drawable.arrow_in_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(6.dp)
                                    .height(10.dp), contentScale = ContentScale.Crop)
                        }
                    }
                }

                // Logout order matters. The location id is set to the fixed value "100000" and the
                // stored user info, token included, is removed. Then the app-wide logoutEvent
                // fires, and only after that is MainActivity started and this activity finished.
                // Anything started afterwards therefore reads the logged-out state.
                Button(
                    modifier = Modifier
                        .padding(37.dp, 80.dp, 37.dp, 0.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF126EFD)
                    ),
                    contentPadding = PaddingValues(0.dp),
                    onClick = {
                        setLocationId("100000")
                        saveUser(null)
                        appViewModel.logoutEvent.value = true
                        context.launchFromActivity(MainActivity::class.java)
                        context.finish()
                    }, content = ChangeInformationLambdas.logoutButtonLambda)
            }

            // Shows the record number string resource. A tap copies that number to the clipboard
            // along with a confirmation message built from the same string. It then opens
            // WebViewActivity, passing a fixed lookup page and its title in the extras "url" and
            // "title".
            Text(
                text = StringUtils.getString(R.string.record_number),
                color = Color(0xFF0054FF),
                fontSize = 11.sp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 48.dp)
                    .clickable {
                        ClipboardUtils.copyToClipboard(StringUtils.getString(R.string.record_number),
                            "备案号：${StringUtils.getString(R.string.record_number)}已复制"
                        )
                        val bundle = Bundle()
                        bundle.putString("url", "https://beian.miit.gov.cn")
                        bundle.putString("title", "备案查询")
                        context.launchWithExtras(WebViewActivity::class.java, bundle)
                    }
            )
        }
    }
}
