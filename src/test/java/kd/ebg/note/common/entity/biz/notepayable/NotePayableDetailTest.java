/*
 * Checks that a payable-note detail and its list of attached file entries survive a round trip
 * through Java object serialization. The test builds a detail with two attachments, writes it to
 * an in-memory byte stream, reads a copy back, and compares fields of the detail and of each
 * attachment.
 */
package kd.ebg.note.common.entity.biz.notepayable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.ebg.note.common.entity.biz.file.FileList;

class NotePayableDetailTest {

    /**
     * Builds an attachment entry with the given name and a fixed invoice amount, so the two
     * attachments differ only by name.
     */
    static FileList file(String name) {
        FileList file = new FileList();
        file.setFileName(name);
        file.setInvcAmt("100.00");
        return file;
    }

    @Test
    void aDetailWithItsAttachmentsSurvivesJavaSerialization() throws Exception {
        NotePayableDetail detail = new NotePayableDetail();
        detail.setBillNo("bill-1");
        detail.setAmount("1000.50");
        detail.setFileList(new ArrayList<>(List.of(file("a.pdf"), file("b.pdf"))));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(detail);
        }
        NotePayableDetail copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (NotePayableDetail) in.readObject();
        }
        assertEquals("bill-1", copy.getBillNo());
        assertEquals("1000.50", copy.getAmount());
        assertEquals(2, copy.getFileList().size());
        // Index 1 checks that the order of the list is kept; index 0's invoice amount checks that
        // attachment fields other than the name come back too.
        assertEquals("b.pdf", copy.getFileList().get(1).getFileName());
        assertEquals("100.00", copy.getFileList().get(0).getInvcAmt());
    }
}
