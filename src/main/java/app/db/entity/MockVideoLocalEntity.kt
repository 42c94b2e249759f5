package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//模拟录制视频的本地持久化记录
@Entity(tableName = "mock_video_local_record")
data class MockVideoLocalEntity(
    @PrimaryKey
    @ColumnInfo(name = "recordId")
    var recordId: String,
    @ColumnInfo(name = "mockId")
    var mockId: String,
    @ColumnInfo(name = "localPath")
    var localPath: String,
    @ColumnInfo(name = "candidateIds")
    var candidateIds: List<String>,
    @ColumnInfo(name = "videoName")
    var videoName: String,
    @ColumnInfo(name = "createDate")
    var createDate: String
)
