/*
 * Supplies the DanaR's message table to the shared link and command code in
 * AbstractDanaRExecutionService, which passes it to each SerialIOThread it opens to resolve frames
 * that no sent message asked for.
 */
package info.lorbelio.androidaps.danar.services;

import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.danar.comm.MessageHashTableBase;
import info.lorbelio.androidaps.danar.comm.MessageHashTableR;

import javax.inject.Inject;

/** The DanaR's link and commands. */
public class DanaRExecutionService extends AbstractDanaRExecutionService {
    @Inject DanaRPlugin danaRPlugin;
    @Inject DanaRKoreanPlugin danaRKoreanPlugin;
    @Inject CommandQueue commandQueue;
    @Inject MessageHashTableR messageHashTableR;
    @Inject ProfileFunction profileFunction;

    @Override
    protected MessageHashTableBase messageHashTable() {
        // Called in open for each new connection, so every link shares this one injected table.
        return messageHashTableR;
    }
}
