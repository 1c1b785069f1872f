/*
 * Tests NoteReceivableInfoRepository against the database that kd.bos.db.DB opens, with the
 * repository taken from a Spring context built once for the whole class. The tests cover
 * optimistic version checks on save, the finder and count queries, and a save that fails because
 * another connection holds a lock on the row. Each test keeps its notes under its own batch
 * sequence id (SAVE, FIND or LOCK), so counts and batch queries only see that test's rows even
 * though all tests share one database.
 */
package kd.ebg.note.common.model.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import kd.bos.db.DB;
import kd.ebg.egf.common.exception.EBServiceException;
import kd.ebg.note.common.model.NoteReceivableInfo;

class NoteReceivableInfoRepositoryTest {

    static AnnotationConfigApplicationContext context;
    static NoteReceivableInfoRepository repository;

    @BeforeAll
    static void start() {
        // Scans the kd.ebg packages so that the repository and the beans it needs are built by
        // component scanning.
        context = new AnnotationConfigApplicationContext("kd.ebg");
        repository = context.getBean(NoteReceivableInfoRepository.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Gives every note the same status, amounts, rate and redemption dates, with the bank batch id
     * and invoice and register texts derived from the ids. The query test checks these fields
     * after a round trip through the database. A null insert time is passed through as it is.
     */
    static NoteReceivableInfo note(String batchSeqId, String detailSeqId, LocalDateTime insertTime) {
        NoteReceivableInfo info = new NoteReceivableInfo();
        info.setBatchSeqId(batchSeqId);
        info.setDetailSeqId(detailSeqId);
        info.setBankBatchSeqId("bank-" + batchSeqId);
        info.setStatus(1);
        info.setInsertTime(insertTime);
        info.setAmount(new BigDecimal("2000.00"));
        info.setDiscountAmount(new BigDecimal("1990.25"));
        info.setDiscountRate("1.85");
        info.setInvcNo("invoice-" + detailSeqId);
        info.setRedemptionSDate(LocalDate.of(2027, 1, 1));
        info.setRedemptionEDate(LocalDate.of(2027, 3, 31));
        info.setRegisterNmae("register " + detailSeqId);
        return info;
    }

    /**
     * Sorts the detail ids so that list comparisons don't depend on the order in which the
     * database returns rows.
     */
    static List<String> details(List<NoteReceivableInfo> notes) {
        return notes.stream().map(NoteReceivableInfo::getDetailSeqId).sorted().collect(Collectors.toList());
    }

    @Test
    void saveInsertsNewNotesAndUpdatesThemWithAVersionCheck() {
        // Saving the list must fill in each note's id and start its version at 1.
        List<NoteReceivableInfo> notes = repository.save(List.of(note("SAVE", "d1", null), note("SAVE", "d2", null)));
        assertNotNull(notes.get(1).getId());
        assertEquals(1, notes.get(1).getVersion());
        // Read before the update below, so this copy still carries version 1.
        NoteReceivableInfo stale = repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d1").get(0);

        notes.get(0).setStatusMsg("signed");
        repository.save(notes.get(0));
        // Each successful update raises the version by one, here from 1 to 2.
        assertEquals(2, notes.get(0).getVersion());
        stale.setStatusMsg("stale");
        // The stale copy still says version 1 while the row now holds 2, so the save is refused
        // and must leave the stored status message and version untouched.
        assertThrows(EBServiceException.class, () -> repository.save(List.of(stale)));
        NoteReceivableInfo stored = repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d1").get(0);
        assertEquals("signed", stored.getStatusMsg());
        assertEquals(2, stored.getVersion());

        // Uses the single-note save, and a new detail id makes it an insert, so the batch grows
        // from 2 to 3 notes.
        repository.save(note("SAVE", "d3", null));
        assertEquals(3, repository.countByBatchSeqId("SAVE"));
    }

    @Test
    void queriesReturnTheMatchingNotesWithTheirFields() {
        LocalDateTime nine = LocalDateTime.of(2021, 1, 2, 9, 0);
        repository.save(List.of(note("FIND", "d1", nine), note("FIND", "d2", nine.plusHours(1))));

        List<NoteReceivableInfo> batch = repository.findByBatchSeqId("FIND");
        assertEquals(List.of("d1", "d2"), details(batch));
        // The batch query gives no order, so the d1 note is picked by its detail id.
        NoteReceivableInfo first = batch.get(0).getDetailSeqId().equals("d1") ? batch.get(0) : batch.get(1);
        // compareTo ignores scale, unlike BigDecimal.equals, so 2000.00 matches even if the column
        // comes back with another scale.
        assertEquals(0, new BigDecimal("2000.00").compareTo(first.getAmount()));
        assertEquals(0, new BigDecimal("1990.25").compareTo(first.getDiscountAmount()));
        assertEquals("1.85", first.getDiscountRate());
        assertEquals("invoice-d1", first.getInvcNo());
        assertEquals(LocalDate.of(2027, 1, 1), first.getRedemptionSDate());
        assertEquals(LocalDate.of(2027, 3, 31), first.getRedemptionEDate());
        assertEquals("register d1", first.getRegisterNmae());
        assertEquals(nine, first.getInsertTime());
        assertEquals(2, repository.countByBatchSeqId("FIND"));

        assertEquals(List.of("d1", "d2"), details(repository.findByBankBatchSeqId("bank-FIND")));
        assertEquals(List.of("d2"), details(repository.findByBatchSeqIDAndDetailSeqID("FIND", "d2")));
        // d1 at 9:00 falls inside the window, while d2 at 10:00 sits exactly on the upper bound
        // and is not returned, so the upper bound is exclusive.
        assertEquals(List.of("d1"), details(repository.findByStatusAndInsertTime(1, nine.minusMinutes(1), nine.plusHours(1))));
        assertTrue(repository.findByBankBatchSeqId("none").isEmpty());
        assertTrue(repository.findByBatchSeqIDAndDetailSeqID("FIND", "none").isEmpty());
    }

    @Test
    void anUpdateTheDatabaseRefusesFailsTheSave() throws Exception {
        NoteReceivableInfo note = repository.save(note("LOCK", "d1", null));
        // A second connection outside the repository's transaction, with autocommit off, holds a
        // lock on the row until it rolls back, so the repository's update of that row fails.
        try (Connection other = DB.getConnection(); PreparedStatement lock = other.prepareStatement("UPDATE note_receivable SET fstatus = 2 WHERE fid = ?")) {
            other.setAutoCommit(false);
            lock.setLong(1, note.getId());
            lock.executeUpdate();
            note.setStatusMsg("blocked");
            assertThrows(EBServiceException.class, () -> repository.save(List.of(note)));
            // Releases the lock and undoes the status change, leaving the row as the repository
            // saved it.
            other.rollback();
        }
        // A failed save must not raise the version held in memory.
        assertEquals(1, note.getVersion());
    }
}
