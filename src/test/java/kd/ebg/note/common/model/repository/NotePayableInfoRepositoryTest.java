/*
 * Tests NotePayableInfoRepository against the database reached through DB, with the repository
 * taken from a context that scans kd.ebg. Each test writes notes under its own batch sequence ID
 * (SAVE, FIND, KEEP or LOCK), so queries by batch see only that test's rows. It covers insert and
 * update through save with a version counter, the finder and count queries, and which stored
 * fields an update leaves alone. It also covers an update refused while another connection holds
 * an uncommitted change to the same row.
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
import kd.ebg.note.common.model.NotePayableInfo;

class NotePayableInfoRepositoryTest {

    static AnnotationConfigApplicationContext context;
    static NotePayableInfoRepository repository;

    @BeforeAll
    static void start() {
        context = new AnnotationConfigApplicationContext("kd.ebg");
        repository = context.getBean(NotePayableInfoRepository.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Fills the fields that the queries and checks read. The bank batch ID and bill number derive
     * from the batch ID, so FIND gives "bank-FIND" and "bill-FIND", and both notes of one batch
     * share them. Every note is saved with status 1.
     */
    static NotePayableInfo note(String batchSeqId, String detailSeqId, String subBizType, LocalDateTime insertTime) {
        NotePayableInfo info = new NotePayableInfo();
        info.setBatchSeqId(batchSeqId);
        info.setDetailSeqId(detailSeqId);
        info.setBankBatchSeqId("bank-" + batchSeqId);
        info.setBillNo("bill-" + batchSeqId);
        info.setSubBizType(subBizType);
        info.setStatus(1);
        info.setInsertTime(insertTime);
        info.setAmount(new BigDecimal("1000.50"));
        info.setDrawerAccName("drawer " + detailSeqId);
        info.setBookingDate(LocalDate.of(2026, 11, 30));
        info.setDueDate(LocalDate.of(2027, 5, 31));
        info.setIssueDate(LocalDate.of(2026, 12, 1));
        return info;
    }

    /**
     * Sorts the detail IDs, so assertions do not depend on the order in which rows come back.
     */
    static List<String> details(List<NotePayableInfo> notes) {
        return notes.stream().map(NotePayableInfo::getDetailSeqId).sorted().collect(Collectors.toList());
    }

    @Test
    void saveInsertsNewNotesAndUpdatesThemWithAVersionCheck() {
        // Inserting assigns IDs and sets version 1 on the very objects passed in.
        List<NotePayableInfo> notes = repository.save(List.of(note("SAVE", "d1", "remit", null), note("SAVE", "d2", "remit", null)));
        assertNotNull(notes.get(0).getId());
        assertNotNull(notes.get(1).getId());
        assertEquals(1, notes.get(0).getVersion());
        // This reloaded copy stays at version 1 and is used later to update with an outdated
        // version.
        NotePayableInfo stale = repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d1").get(0);

        notes.get(0).setStatusMsg("accepted");
        repository.save(List.of(notes.get(0)));
        // An update raises the version by one, both on the passed object and in the stored row.
        assertEquals(2, notes.get(0).getVersion());
        NotePayableInfo stored = repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d1").get(0);
        assertEquals("accepted", stored.getStatusMsg());
        assertEquals(2, stored.getVersion());

        stale.setStatusMsg("stale");
        // The stale copy has version 1 while the row has version 2, so the save throws and the row
        // keeps its message and version.
        assertThrows(EBServiceException.class, () -> repository.save(stale));
        stored = repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d1").get(0);
        assertEquals("accepted", stored.getStatusMsg());
        assertEquals(2, stored.getVersion());

        // Saving a single note follows the same insert-then-update rules as the list form,
        // including the version bump.
        NotePayableInfo single = repository.save(note("SAVE", "d3", "remit", null));
        assertEquals(1, repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d3").size());
        single.setStatusMsg("single");
        repository.save(single);
        assertEquals("single", repository.findByBatchSeqIDAndDetailSeqID("SAVE", "d3").get(0).getStatusMsg());
        assertEquals(2, single.getVersion());
    }

    @Test
    void queriesReturnTheMatchingNotesWithTheirFields() {
        LocalDateTime nine = LocalDateTime.of(2020, 1, 2, 9, 0);
        repository.save(List.of(note("FIND", "d1", "remit_register", nine), note("FIND", "d2", "accept", nine.plusHours(1))));

        List<NotePayableInfo> batch = repository.findByBatchSeqId("FIND");
        assertEquals(List.of("d1", "d2"), details(batch));
        NotePayableInfo first = batch.get(0).getDetailSeqId().equals("d1") ? batch.get(0) : batch.get(1);
        assertEquals("drawer d1", first.getDrawerAccName());
        assertEquals("bill-FIND", first.getBillNo());
        assertEquals(0, new BigDecimal("1000.50").compareTo(first.getAmount()));
        assertEquals(nine, first.getInsertTime());
        assertEquals(LocalDate.of(2026, 11, 30), first.getBookingDate());
        assertEquals(LocalDate.of(2027, 5, 31), first.getDueDate());
        assertEquals(LocalDate.of(2026, 12, 1), first.getIssueDate());
        assertEquals(2, repository.countByBatchSeqId("FIND"));

        assertEquals(List.of("d1", "d2"), details(repository.findByBankBatchSeqId("bank-FIND")));
        assertEquals(List.of("d2"), details(repository.findByBatchSeqIDAndDetailSeqID("FIND", "d2")));
        // Returns only d1, even though both notes carry the bill number "bill-FIND".
        assertEquals(List.of("d1"), details(repository.selectByBillno("bill-FIND")));
        // Both bounds of the insert-time window exclude their endpoint. d2, inserted at nine plus
        // one hour, is missing from the first window, which ends at that time. d1, inserted at
        // nine, is missing from the second window, which starts at nine.
        assertEquals(List.of("d1"), details(repository.findByStatusAndInsertTime(1, nine.minusMinutes(1), nine.plusHours(1))));
        assertEquals(List.of("d2"), details(repository.findByStatusAndInsertTime(1, nine, nine.plusHours(2))));
        // Status 2 matches nothing, since every note is saved with status 1.
        assertTrue(repository.findByStatusAndInsertTime(2, nine.minusMinutes(1), nine.plusHours(2)).isEmpty());
        assertTrue(repository.findByBatchSeqId("none").isEmpty());
        assertEquals(0, repository.countByBatchSeqId("none"));
    }

    @Test
    void anUpdateKeepsTheStoredTimesDatesAndFileListTagItIsNotGiven() {
        NotePayableInfo note = note("KEEP", "d1", "remit", LocalDateTime.of(2020, 3, 4, 5, 6));
        note.setFileListTag("files-1");
        repository.save(note);
        // On update, a null insert time, a null due date and an empty file list tag leave the
        // stored values unchanged, while the new status message is written.
        note.setInsertTime(null);
        note.setDueDate(null);
        note.setFileListTag("");
        note.setStatusMsg("updated");
        repository.save(note);

        NotePayableInfo stored = repository.findByBatchSeqId("KEEP").get(0);
        assertEquals("updated", stored.getStatusMsg());
        assertEquals(LocalDateTime.of(2020, 3, 4, 5, 6), stored.getInsertTime());
        assertEquals(LocalDate.of(2027, 5, 31), stored.getDueDate());
        assertEquals("files-1", stored.getFileListTag());
    }

    @Test
    void anUpdateTheDatabaseRefusesFailsTheSave() throws Exception {
        NotePayableInfo note = repository.save(note("LOCK", "d1", "remit", null));
        // A second connection with auto-commit off updates the row and holds that change
        // uncommitted, so the repository's update of the same row is refused.
        try (Connection other = DB.getConnection(); PreparedStatement lock = other.prepareStatement("UPDATE note_payable SET fstatus = 2 WHERE fid = ?")) {
            other.setAutoCommit(false);
            lock.setLong(1, note.getId());
            lock.executeUpdate();
            note.setStatusMsg("blocked");
            assertThrows(EBServiceException.class, () -> repository.save(List.of(note)));
            // Rolling back releases the row. The version stays 1, because the failed save did not
            // raise it.
            other.rollback();
        }
        assertEquals(1, note.getVersion());
    }
}
