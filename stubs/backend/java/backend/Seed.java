/*
 * Part of the backend stand-in: the records TransportBackend keeps, the shape of seed.json (read
 * with Gson, so field names are its keys) and the tasks created at run time.
 */
package backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Seed {
    int appId;
    int defaultLimitMinutes = 30;
    Version version;
    /** Files served by GET, path (without the leading "/") to base64 content. */
    Map<String, String> files = new LinkedHashMap<>();
    List<User> users = new ArrayList<>();
    String rootOrgId;
    List<Org> orgs = new ArrayList<>();
    List<Hospital> hospitals = new ArrayList<>();
    List<Area> areas = new ArrayList<>();
    List<TaskClass> taskClasses = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Position> patrolPositions = new ArrayList<>();
    JsonArray dataTypes = new JsonArray();
    List<SeedTask> tasks = new ArrayList<>();

    static class Version {
        String id;
        int sVersion;
        int nVersion;
        String clientName;
        String keyName;
        /** Key of the APK in files. */
        String file;
    }

    static class User {
        String userId;
        String account;
        String password;
        /** "1" dispatcher, "2" creator, "3" porter. */
        String roleType;
        String name;
        String sex;
        String orgId;
        String phoneNum;
        boolean cancelled;
        /** The user's app, the seed's appId when unset; a user of another app gets its url (a key in files) as a page. */
        Integer appId;
        String url;
        /** Key of the user's avatar in files, or null. */
        String headImg;
    }

    static class Org {
        String orgId;
        String orgCode;
        String orgName;
        String hospitalId;
        List<String> executors = new ArrayList<>();
    }

    static class Hospital {
        String orgId;
        String orgName;
    }

    static class Area {
        String seatCode;
        String seatClassName;
        List<Room> seats = new ArrayList<>();
    }

    static class Room {
        String seatId;
        String seatName;
    }

    static class SeatRef {
        String seatId;
        /** "1" is preselected when creating a task. */
        String type;
    }

    static class TaskClass {
        String taskClassId;
        String className;
        String parentTypeName;
        boolean often;
        int orderNum;
        int limitMinutes;
        /** "2" urgent. */
        String taskType = "1";
        /** "2" the goods must be scanned. */
        String scanCode = "1";
        List<SeatRef> startSeats = new ArrayList<>();
        List<SeatRef> endSeats = new ArrayList<>();
    }

    static class Goods {
        String code;
        String name;
        String num;
    }

    /** A patrol position; the device fields are set while a Bluetooth tag is bound to it. */
    static class Position {
        String id;
        String title;
        String orgId;
        String deviceUuid;
        String type;
        String address;
        int electric;
        String deviceName;
    }

    /** A task to create at start, as the creator would through addTask. */
    static class SeedTask {
        String creator;
        String taskClassId;
        List<String> startSeats = new ArrayList<>();
        String endSeat;
        String remarks;
        List<String> executors = new ArrayList<>();
    }

    // ---- run-time records ----

    static class Task {
        String taskId;
        String taskCode;
        String taskClassId;
        String className = "";
        String creatorId;
        String remarks;
        String coldStorage = "1";
        String taskType = "1";
        String scanCode = "1";
        String voiceUrl;
        int status;
        int urgeNum;
        String urgeTime;
        long launchMillis;
        String launchTime;
        String overtime;
        String finishTime;
        String acceptTime;
        String grabTime;
        List<String> executorIds = new ArrayList<>();
        /** Organisations that may grab the task; empty means everyone. */
        List<String> vieOrgIds = new ArrayList<>();
        List<TaskSeat> startSeats = new ArrayList<>();
        TaskSeat endSeat;
        List<Pic> pics = new ArrayList<>();
        List<Log> logs = new ArrayList<>();
        List<String> scannedCodes = new ArrayList<>();
    }

    static class TaskSeat {
        String taskSeatId;
        String seatId;
        String seatName;
        String signUrl = "";
        List<String> pic = new ArrayList<>();
        List<GoodsInfo> goods = new ArrayList<>();
    }

    static class GoodsInfo {
        String taskItemInfoId;
        String taskSeatId;
        String code;
        String num;
        int status;
        String createdTime;
        String updatedTime;
    }

    static class Pic {
        String taskPicId;
        String url;
    }

    static class Log {
        String taskLogId;
        int status;
        String recordTime;
        String executorId;
        String realName;
    }

    /** A location report (reportTask): who was near which position, and when. */
    static class Report {
        String userId;
        String positionId;
        String deviceUuid;
        String time;
    }
}
