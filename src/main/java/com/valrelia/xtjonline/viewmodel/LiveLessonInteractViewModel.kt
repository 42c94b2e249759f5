/*
 * Fetches a course's advance notice and a raw chat-history string over ApiService and publishes
 * each through LiveData. It also parses chat-history XML into ChatHistoryBean objects, and on
 * Dispatchers.Default it either groups those beans by seconds elapsed since the live start or
 * filters them to the ones earlier than a playback time. The list the parser returns has the type
 * that the grouping and filtering methods take. The parser carries two pieces of state across
 * events, the current bean and the last text seen, and END_TAG handlers assign that text by tag
 * name and depth.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AtChatHistoryMsgBean
import com.valrelia.xtjonline.data.model.bean.ChatHistoryBean
import com.valrelia.xtjonline.data.model.bean.ChatHistoryWithSecondBean
import com.valrelia.xtjonline.data.model.bean.CourseNoticeInfoBean
import java.io.IOException
import java.io.StringReader
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiService
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * @describe:在线直播互动
 */
class LiveLessonInteractViewModel : BaseViewModel(){

    var sendGiftType     :MutableLiveData<Int>    = MutableLiveData()
    //提前发布的公告
    var courseNoticeInfoResult :MutableLiveData<CourseNoticeInfoBean> = MutableLiveData()
    /**
     * Set from the response of getChatHistory; because onError is empty, a failed request leaves
     * the previous value in place.
     */
    var chatHistory     :MutableLiveData<String>    = MutableLiveData()

    /**
     * AT消息为空时 赋给初始值
     */
    private fun ifAtChatHistoryBeanIsEmptyCreateNew(chatHistory: ChatHistoryBean){
        // Creates the nested at-message only when it is absent, so fields already stored on it by
        // earlier tags of the same message are not wiped.
        if (chatHistory.m.t==null)
            chatHistory.m.t = AtChatHistoryMsgBean()
    }

    /**
     * 将聊天记录列表按直播流逝的秒数分组，存入每一秒的条目内
     * 转换规则 ： 获取课程开始直播时间 -> 转换成时间戳（秒），聊天时间戳减去它得到直播流逝秒数
     */
    suspend fun chatHistoryInTime(openTime: String, chatHistorys: ArrayList<ChatHistoryBean>): ArrayList<ChatHistoryWithSecondBean> {
        return withContext(Dispatchers.Default){
            val allChathistoryBySeconds:ArrayList<ChatHistoryWithSecondBean> = ArrayList()
            // An empty list or an empty openTime gives an empty result instead of an error.
            if (chatHistorys.size>0&&!openTime.isNullOrEmpty()){
                val historyList = chatHistorys.toList()
                // openTime must match this pattern; a mismatch makes parse throw ParseException,
                // which this method lets propagate.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                //课程开始直播时间戳
                val timeNow = sdf.parse(openTime).getTime()/1000
                for (i in 0 until historyList.size){
                    //直播流逝时间秒
                    val goneTime = historyList[i].t.toDouble() - timeNow
                    val existSecondList:ArrayList<ChatHistoryWithSecondBean> = ArrayList()
                    // Linear scan of every bucket; buckets are only created when no match exists,
                    // so at most one bucket matches.
                    for (j in 0 until allChathistoryBySeconds.size){
                        // toLong truncates toward zero, so 65.7 falls in second 65 and -0.5 falls
                        // in second 0.
                        if (allChathistoryBySeconds[j].second==goneTime.toLong()){
                            existSecondList.add(allChathistoryBySeconds[j])
                        }
                    }
                    if (existSecondList.isNullOrEmpty()){
                        //当前时间戳下无聊天记录
                        val newChathistoryWithSecondBean = ChatHistoryWithSecondBean()
                        newChathistoryWithSecondBean.second = goneTime.toLong()
                        newChathistoryWithSecondBean.chatHistoryList.add(historyList[i])
                        allChathistoryBySeconds.add(newChathistoryWithSecondBean)
                    }else{
                        //当前此刻有过聊天记录
                        val existingSecondBean = existSecondList[0]
                        existingSecondBean.chatHistoryList.add(historyList[i])
                        // Writes the same bucket back at its position; the add above has already
                        // changed it in place.
                        allChathistoryBySeconds[allChathistoryBySeconds.indexOf(existingSecondBean)] = existingSecondBean
                    }
                }
            }
            // Buckets come back in the order their seconds first appear, not sorted by second.
            allChathistoryBySeconds
        }
    }


    /**
     * Depth-2 t, u, c and i fill the message itself, depth-3 g fills m.g, depth-4 u, c, i and g
     * fill the nested at-message m.t, and f and p go to m at any depth.
     */
    fun chatHistoryXmlParseData(xmlString: String): ArrayList<ChatHistoryBean> {
        val data:ArrayList<ChatHistoryBean> = ArrayList()
        //实例化一个XmlPullParser实例，具体的子类由XmlPullParserFactory类的newPullParser()方法来创建
        try {
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            //不处理命名空间
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            //设置要解析的xml数据
            parser.setInput(StringReader(xmlString))
            var eventType: Int = parser.getEventType()
            var chatHistoryChild = ChatHistoryBean()
            // Holds the last TEXT event and is never cleared, so an empty element such as <u/>
            // receives the text of an earlier node.
            var chatHistoryPartWord:String = ""

            //XmlPullParser.END_DOCUMENT 是事件值，代表xml结束
            while (eventType != XmlPullParser.END_DOCUMENT) {
                //获取当前解析下来的标签名
                val nodeName = parser.getName()

                when(eventType){
                    XmlPullParser.START_DOCUMENT ->{}
                    /**
                     * 1,2,3,4层各按层级写明每个节点需要承接到的属性
                     */
                    XmlPullParser.START_TAG ->{
                        // Each message start replaces the bean, so no field carries over from the
                        // previous message.
                        when(nodeName){
                            "message" ->{chatHistoryChild = ChatHistoryBean() }
                        }
                    }
                    XmlPullParser.END_TAG ->{
                        when(nodeName){
                            "t" ->{
                                when(parser.depth){
                                    2->{chatHistoryChild.t = chatHistoryPartWord}
                                    // A closing t at depth 3 only makes sure the at-message exists
                                    // and stores no text.
                                    3->{ifAtChatHistoryBeanIsEmptyCreateNew(chatHistoryChild)}
                                }
                            }
                            "f" ->{chatHistoryChild.m.f = chatHistoryPartWord}
                            "u" ->{
                                when(parser.depth){
                                    2->{chatHistoryChild.u = chatHistoryPartWord}
                                    4->{
                                        ifAtChatHistoryBeanIsEmptyCreateNew(chatHistoryChild)
                                        chatHistoryChild.m.t?.u = chatHistoryPartWord
                                    }
                                }
                            }
                            "c" ->{
                                when(parser.depth){
                                    // toInt throws NumberFormatException on non-numeric text,
                                    // which neither catch block below handles.
                                    2->{chatHistoryChild.c = chatHistoryPartWord.toInt()}
                                    4->{
                                        ifAtChatHistoryBeanIsEmptyCreateNew(chatHistoryChild)
                                        chatHistoryChild.m.t?.c = chatHistoryPartWord.toInt()
                                    }
                                }
                            }
                            "p" ->{chatHistoryChild.m.p = chatHistoryPartWord}
                            "i" ->{
                                when(parser.depth){
                                    2->{chatHistoryChild.i = chatHistoryPartWord}
                                    4->{
                                        ifAtChatHistoryBeanIsEmptyCreateNew(chatHistoryChild)
                                        chatHistoryChild.m.t?.i = chatHistoryPartWord
                                    }
                                }
                            }
                            "g" ->{
                                //去掉所有空白字符
                                if (!chatHistoryPartWord.isNullOrEmpty()){
                                    // For example "a b\n c" becomes "abc" before it is stored.
                                    chatHistoryPartWord = chatHistoryPartWord.replace("\\s+".toRegex(),"")
                                }
                                when(parser.depth){
                                    3->{chatHistoryChild.m.g = chatHistoryPartWord}
                                    4->{
                                        ifAtChatHistoryBeanIsEmptyCreateNew(chatHistoryChild)
                                        chatHistoryChild.m.t?.g = chatHistoryPartWord
                                    }
                                }
                            }
                            "message" ->{
                                // A bean is collected only when its message closes, so a document
                                // cut off mid-message leaves that message out.
                                data.add(chatHistoryChild)
                            }
                        }
                    }
                    XmlPullParser.TEXT ->{
                        // Whitespace between tags is also a TEXT event and overwrites the stored
                        // text.
                        chatHistoryPartWord = parser.getText()
                    }
                }
                //GET NEXT EVENT
                eventType= parser.next()
            }
        } catch (e: IOException) {
            // After an IO or parse error the method still returns the messages completed before
            // the failure.
            e.printStackTrace()
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * 课程直播提前发布的公告
     */
    fun courseNoticeInfo(courseId:String){
        rxHttpRequest {
            // Sets the LiveData only when the request succeeds; the empty onError leaves the old
            // notice in place.
            onRequest = {courseNoticeInfoResult.value= ApiService.courseNoticeInfo(courseId).await()}
            onError = {}
        }
    }

    // 只保留列表末尾的 index 条
    fun <T> cutListToSomeIndex(list: ArrayList<T>,index: Int) {
        // Keeps the last index elements: with size 100 and index 70, the first 30 are removed from
        // the backing list through the subList view.
        if (list.size>0&&list.size>index){
            list.subList(0,list.size-index)?.clear()
        }
    }
    // 筛选早于给定时间点的聊天记录，只保留最后70条
    suspend fun filterChathistorysByTime(chatHistorys: ArrayList<ChatHistoryBean>,
                                         videoCurrentPositionAddOpenTime: Double,
                                         isAddTeacherType: Boolean): ArrayList<ChatHistoryBean> {
        return withContext(Dispatchers.Default){
            val chatHistorysFilterByTime:ArrayList<ChatHistoryBean> = ArrayList()
            for (i in 0 until chatHistorys.size){
                if (isAddTeacherType){
                    // The strict comparison excludes a message whose time equals the playback time
                    // exactly.
                    if(videoCurrentPositionAddOpenTime-chatHistorys[i].t.toDouble()>0){
                        // With isAddTeacherType set, only messages whose c is 1, 2 or 3 are kept.
                        if (chatHistorys[i].c==1 || chatHistorys[i].c==2 || chatHistorys[i].c==3){
                            chatHistorysFilterByTime.add(chatHistorys[i])
                        }
                    }
                }else{
                    if(videoCurrentPositionAddOpenTime-chatHistorys[i].t.toDouble()>0){
                        chatHistorysFilterByTime.add(chatHistorys[i])
                    }
                }
            }
            // After the time filter, only the newest 70 entries in list order survive.
            cutListToSomeIndex(chatHistorysFilterByTime,70)
            chatHistorysFilterByTime
        }
    }

    fun getChatHistory(chatHistoryUrl:String){
        // An empty URL returns without a request, leaving chatHistory unchanged.
        if (chatHistoryUrl.length==0){
            //聊天历史记录地址为空
            return
        }
        rxHttpRequest {
            onRequest = {chatHistory.value = ApiService.chatHistory(chatHistoryUrl).await()}
            onError = {}
        }
    }
}
