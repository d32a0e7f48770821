/*
 * Reads quiz questions and lookup lists from the Questions table on behalf of AppDao, turning each
 * suspend call into a query run through CoroutinesRoom on the shared RoomDatabase. Each method
 * builds its SQL, binds arguments into a pooled RoomSQLiteQuery, then hands a Callable to
 * CoroutinesRoom.execute together with a cancellation signal so the query can stop if the
 * coroutine is cancelled. Inside the Callable the cursor is copied into a list, and the cursor is
 * closed and the statement released whether reading succeeds or throws. The question queries
 * shuffle rows with RANDOM() and cap them with a bound LIMIT, so repeated calls can return
 * different sets.
 */
package dev.ayoub.nahoquiz.feature_game.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppDao_Impl implements AppDao {
    /**
     * The one database every query runs against; each Callable reaches it through
     * AppDao_Impl.this.
     */
    private final RoomDatabase db;

    public AppDao_Impl(RoomDatabase database) {
        this.db = database;
    }

    /**
     * Returns an empty list because each column read here maps directly to an int or a String, so
     * no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Picks up to questionSize random questions that match both classRoom and semester. The
     * returned Object follows the Kotlin suspend convention: the list itself reaches the caller
     * through the Continuation once the query finishes.
     */
    @Override
    public Object getQuestion(String classRoom, String semester, int questionSize, Continuation<? super List<Questions>> $completion) {
        String _sql = "select * from Questions where  classRoom =? and semester =?  order by RANDOM() LIMIT ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null classRoom is bound as SQL NULL, and since classRoom = NULL is never true in SQL,
        // the query then returns an empty list rather than the rows whose classRoom is NULL;
        // semester below behaves the same way.
        if (classRoom == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, classRoom);
        }
        if (semester == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, semester);
        }
        // Binding LIMIT as a parameter lets one SQL string serve any size: with questionSize 10
        // and 25 matching rows, 10 random rows come back; with 3 matching rows, all 3 come back;
        // with 0, the list is empty.
        _statement.bindLong(3, questionSize);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the Callable is not wrapped in a transaction, since a single read
        // needs none.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<Questions>>() {
            @Override
            public List<Questions> call() throws Exception {
                Cursor _cursor = DBUtil.query(AppDao_Impl.this.db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop so each row is
                    // then read by index; if a column is missing this throws before any row is
                    // read, and the catch below still closes the cursor and releases the
                    // statement.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    int _cursorIndexOfSugOne = CursorUtil.getColumnIndexOrThrow(_cursor, "sugOne");
                    int _cursorIndexOfSugTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "sugTwo");
                    int _cursorIndexOfSugThree = CursorUtil.getColumnIndexOrThrow(_cursor, "sugThree");
                    int _cursorIndexOfSugFour = CursorUtil.getColumnIndexOrThrow(_cursor, "sugFour");
                    int _cursorIndexOfClassRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "classRoom");
                    int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    int _cursorIndexOfLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "learned");
                    int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    // getCount sizes the list to the number of rows returned, which the LIMIT
                    // keeps at most questionSize.
                    List<Questions> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Values go to the Questions constructor by position, so their order must
                        // match its parameters: id, question, the four suggestions, classRoom,
                        // semester, learned, subject. Each text column is checked with isNull
                        // first so a NULL cell becomes a Java null.
                        Questions _item = new Questions(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion), _cursor.isNull(_cursorIndexOfSugOne) ? null : _cursor.getString(_cursorIndexOfSugOne), _cursor.isNull(_cursorIndexOfSugTwo) ? null : _cursor.getString(_cursorIndexOfSugTwo), _cursor.isNull(_cursorIndexOfSugThree) ? null : _cursor.getString(_cursorIndexOfSugThree), _cursor.isNull(_cursorIndexOfSugFour) ? null : _cursor.getString(_cursorIndexOfSugFour), _cursor.isNull(_cursorIndexOfClassRoom) ? null : _cursor.getString(_cursorIndexOfClassRoom), _cursor.isNull(_cursorIndexOfSemester) ? null : _cursor.getString(_cursorIndexOfSemester), _cursor.isNull(_cursorIndexOfLearned) ? null : _cursor.getString(_cursorIndexOfLearned), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject));
                        _result.add(_item);
                    }
                    // Closing here and again in the catch covers both exits, just like a finally
                    // block; release hands the statement back to Room's pool, so it comes after
                    // the last use of the cursor.
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable th) {
                    _cursor.close();
                    _statement.release();
                    // Rethrowing passes the failure to the coroutine, which resumes the caller
                    // with that exception instead of a list.
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Same random sampling as getQuestion but filtered on classRoom alone, so questions from every
     * semester of that class can be chosen.
     */
    @Override
    public Object getQuestionSecondary(String classRoom, int questionSize, Continuation<? super List<Questions>> $completion) {
        String _sql = "select * from Questions where  classRoom =? order by RANDOM() LIMIT ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (classRoom == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, classRoom);
        }
        // LIMIT is placeholder 2 here because only one filter comes before it.
        _statement.bindLong(2, questionSize);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<Questions>>() {
            @Override
            public List<Questions> call() throws Exception {
                Cursor _cursor = DBUtil.query(AppDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    int _cursorIndexOfSugOne = CursorUtil.getColumnIndexOrThrow(_cursor, "sugOne");
                    int _cursorIndexOfSugTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "sugTwo");
                    int _cursorIndexOfSugThree = CursorUtil.getColumnIndexOrThrow(_cursor, "sugThree");
                    int _cursorIndexOfSugFour = CursorUtil.getColumnIndexOrThrow(_cursor, "sugFour");
                    int _cursorIndexOfClassRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "classRoom");
                    int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    int _cursorIndexOfLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "learned");
                    int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    List<Questions> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Questions _item = new Questions(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion), _cursor.isNull(_cursorIndexOfSugOne) ? null : _cursor.getString(_cursorIndexOfSugOne), _cursor.isNull(_cursorIndexOfSugTwo) ? null : _cursor.getString(_cursorIndexOfSugTwo), _cursor.isNull(_cursorIndexOfSugThree) ? null : _cursor.getString(_cursorIndexOfSugThree), _cursor.isNull(_cursorIndexOfSugFour) ? null : _cursor.getString(_cursorIndexOfSugFour), _cursor.isNull(_cursorIndexOfClassRoom) ? null : _cursor.getString(_cursorIndexOfClassRoom), _cursor.isNull(_cursorIndexOfSemester) ? null : _cursor.getString(_cursorIndexOfSemester), _cursor.isNull(_cursorIndexOfLearned) ? null : _cursor.getString(_cursorIndexOfLearned), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject));
                        _result.add(_item);
                    }
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable th) {
                    _cursor.close();
                    _statement.release();
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Lists each distinct classRoom value once; if some rows have no classRoom, their NULLs
     * collapse into a single null entry in the list.
     */
    @Override
    public Object getClassRoomNames(Continuation<? super List<String>> $completion) {
        String _sql = "select DISTINCT  classRoom from Questions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor _cursor = DBUtil.query(AppDao_Impl.this.db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The query selects one column, so it is read at index 0 with no name
                        // lookup.
                        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Works like getClassRoomNames over the subject column; the order of names is whatever SQLite
     * yields, since the query has no ORDER BY.
     */
    @Override
    public Object getSubjectNames(Continuation<? super List<String>> $completion) {
        String _sql = "select DISTINCT subject from Questions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor _cursor = DBUtil.query(AppDao_Impl.this.db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Picks up to questionSize random questions whose subject is any of the given names. The IN
     * list is built at call time with one placeholder per element, so the SQL text changes with
     * the list size; subjects must not be null because its size is read at once.
     */
    @Override
    public Object getQuestionBySubject(List<String> subjects, int questionSize, Continuation<? super List<Questions>> $completion) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from Questions where  subject in(");
        int _inputSize = subjects.size();
        // For subjects ["math", "physics"] this appends two placeholders, giving "... subject
        // in(?,?)  order by RANDOM() LIMIT ?", and _argCount below becomes 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")  order by RANDOM() LIMIT ");
        _stringBuilder.append("?");
        String _sql = _stringBuilder.toString();
        int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameters are numbered from 1, so the subjects fill slots 1 through _inputSize
        // and questionSize takes the final slot, _argCount.
        int _argIndex = 1;
        for (String _item : subjects) {
            // A null element is bound as NULL, which an IN test never matches, so it adds no rows;
            // a repeated name only repeats a placeholder and does not repeat any result row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _statement.bindLong(_argCount, questionSize);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<Questions>>() {
            @Override
            public List<Questions> call() throws Exception {
                Cursor _cursor = DBUtil.query(AppDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    int _cursorIndexOfSugOne = CursorUtil.getColumnIndexOrThrow(_cursor, "sugOne");
                    int _cursorIndexOfSugTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "sugTwo");
                    int _cursorIndexOfSugThree = CursorUtil.getColumnIndexOrThrow(_cursor, "sugThree");
                    int _cursorIndexOfSugFour = CursorUtil.getColumnIndexOrThrow(_cursor, "sugFour");
                    int _cursorIndexOfClassRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "classRoom");
                    int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    int _cursorIndexOfLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "learned");
                    int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    List<Questions> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Same positional mapping as in getQuestion, so this order must also track
                        // the Questions constructor.
                        Questions _item_1 = new Questions(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion), _cursor.isNull(_cursorIndexOfSugOne) ? null : _cursor.getString(_cursorIndexOfSugOne), _cursor.isNull(_cursorIndexOfSugTwo) ? null : _cursor.getString(_cursorIndexOfSugTwo), _cursor.isNull(_cursorIndexOfSugThree) ? null : _cursor.getString(_cursorIndexOfSugThree), _cursor.isNull(_cursorIndexOfSugFour) ? null : _cursor.getString(_cursorIndexOfSugFour), _cursor.isNull(_cursorIndexOfClassRoom) ? null : _cursor.getString(_cursorIndexOfClassRoom), _cursor.isNull(_cursorIndexOfSemester) ? null : _cursor.getString(_cursorIndexOfSemester), _cursor.isNull(_cursorIndexOfLearned) ? null : _cursor.getString(_cursorIndexOfLearned), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject));
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
