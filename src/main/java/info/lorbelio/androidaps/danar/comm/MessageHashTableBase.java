package info.lorbelio.androidaps.danar.comm;

/** The messages that read what a DanaR pump sends by command, for the frames that answer none sent. */
public interface MessageHashTableBase {
    MessageBase findMessage(int command);
}
